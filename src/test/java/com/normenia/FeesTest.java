/*
 * Checks the fee screens against the test server's data. The year list leads to a term list, and a
 * tapped term leads to its details. The staff home's Fees Report tile opens the same term list. A
 * saved academic year is used when no extra is given, and the term cards cycle their colours.
 */
package com.normenia;

import android.app.Activity;
import android.content.Intent;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.davinder.mm.R;
import com.google.gson.Gson;
import com.normenia.api.response.TermWiseListResponse;
import com.normenia.global.MyFunctions;
import com.normenia.management.managment_new.Adapter.TermWiseAdapter;
import com.normenia.management.managment_new.ManagementFeeDetailsActivity;
import com.normenia.management.managment_new.ManagementFeesActivity;
import com.normenia.management.managment_new.ManagementFessSectionActivity;
import com.normenia.stubs.Host;

import org.junit.Test;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class FeesTest extends AppTestBase {

    @Test
    public void yearsThenTermsThenATermsDetails() throws Exception {
        signIn("principal");
        ManagementFessSectionActivity years = open(ManagementFessSectionActivity.class, new Intent());
        RecyclerView yearList = list(years);
        // The principal has two years; the first one listed is the current year.
        rows(yearList, 2);
        RecyclerView.ViewHolder year = Host.row(yearList, 0);
        assertEquals("2025-2026", text(year, R.id.className));
        // Tapping a year starts the term list with that year's academic_id and also saves the id
        // in the shared preferences.
        year.itemView.performClick();
        Intent termsIntent = shadowOf(years).getNextStartedActivity();
        assertEquals("AY2526", termsIntent.getStringExtra("academic_id"));
        assertEquals("AY2526", pref("academic_id"));

        // Host.open starts the term list from the captured intent; the term at position 1 is then
        // tapped.
        Intent details = tapTerm(Host.open(termsIntent), 1, "Term 2 (Jul-Sep)", "T2");
        // The details intent carries the kind of entry and still holds the academic year chosen
        // two screens back.
        assertEquals("term", details.getStringExtra("type"));
        assertEquals("AY2526", details.getStringExtra("academic_id"));
        // The details screen takes the term's name as its title.
        assertEquals("Term 2 (Jul-Sep)", Host.open(details).getTitle());
    }

    @Test
    public void staffFeesReportListsTheCurrentYearsTerms() throws Exception {
        // The tile on the staff home opens the term list, with no year tapped first.
        Activity terms = Host.open(Host.tap(home("teacher"), "Fees Report"));
        assertEquals(ManagementFeesActivity.class, terms.getClass());
        tapTerm(terms, 0, "Term 1 (Apr-Jun)", "T1");
    }

    /** Taps the term at this position of the three the screen lists; returns the details intent it started. */
    private static Intent tapTerm(Activity terms, int position, String name, String scheduleId) {
        RecyclerView termList = list(terms);
        rows(termList, 3);
        RecyclerView.ViewHolder term = Host.row(termList, position);
        assertEquals(name, text(term, R.id.months_TV));
        // The tap goes to card_LL inside the row, not to the row itself.
        term.itemView.findViewById(R.id.card_LL).performClick();
        Intent details = shadowOf(terms).getNextStartedActivity();
        assertEquals(ManagementFeeDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals(scheduleId, details.getStringExtra("schedule_id"));
        return details;
    }

    @Test
    public void withoutAnExtraTheSavedAcademicYearIsUsed() {
        // With no extra, this saved year decides the terms; it has a single term.
        MyFunctions.setSharedPrefs(app(), "academic_id", "AY2425");
        RecyclerView termList = list(open(ManagementFeesActivity.class, new Intent()));
        rows(termList, 1);
        assertEquals("Annual fee", text(Host.row(termList, 0), R.id.months_TV));
    }

    @Test
    public void termCardsCycleThroughNineColours() {
        ManagementFeesActivity screen = open(ManagementFeesActivity.class, new Intent());
        // Gson builds a bean with only a term name, which is enough for a card.
        TermWiseListResponse.ParametersBean bean = new Gson().fromJson("{\"fees_term_name\":\"Term\"}", TermWiseListResponse.ParametersBean.class);
        List<Integer> colors = Arrays.asList(R.color.p1, R.color.p3, R.color.p4, R.color.p5, R.color.p6, R.color.p7, R.color.p8, R.color.p9, R.color.p10, R.color.p11);
        RecyclerView termList = new RecyclerView(screen);
        termList.setLayoutManager(new LinearLayoutManager(screen));
        // Eleven identical cards over a ten-colour list make the cycle wrap.
        termList.setAdapter(new TermWiseAdapter(Collections.nCopies(11, bean), screen, colors, "AY2526"));
        // the tenth colour is never used: the eleventh card (position 10) takes the second
        assertEquals(screen.getColor(R.color.p3), ((CardView) Host.row(termList, 10).itemView).getCardBackgroundColor().getDefaultColor());
        // Position 9 wraps to the first colour and position 10 to the second, since the colour
        // index is the position modulo nine (9 % 9 = 0, 10 % 9 = 1).
        assertEquals(screen.getColor(R.color.p1), ((CardView) Host.row(termList, 9).itemView).getCardBackgroundColor().getDefaultColor());
    }
}
