/*
 * Opens the subject staff allocation screen with a section_ID extra, as the profile screen's class
 * row does. It checks what the screen builds from the server's answer: the count in the header,
 * one card per allocation with its subject, staff and background colour, a toast with the message
 * of an unsuccessful answer, and status and toolbar colours taken from saved preferences when set.
 */
package com.normenia;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.davinder.mm.R;
import com.normenia.global.MyFunctions;
import com.normenia.management.managment_new.SubjectStaffAllocatonActivity;
import com.normenia.stubs.Host;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class SubjectStaffAllocationTest extends AppTestBase {

    private static SubjectStaffAllocatonActivity allocation(String section) {
        return open(SubjectStaffAllocatonActivity.class, new Intent().putExtra("section_ID", section));
    }

    @Test
    public void showsTheCountAndOneCardPerAllocation() {
        // For SEC6A the header count and the number of rows are both 4, so the header tracks the
        // list's size.
        SubjectStaffAllocatonActivity screen = allocation("SEC6A");
        RecyclerView list = screen.findViewById(R.id.recycle_classes);
        rows(list, 4);
        assertEquals("4", ((TextView) screen.findViewById(R.id.head_inboxNo_TV)).getText().toString());
        RecyclerView.ViewHolder card = Host.row(list, 1);
        assertEquals("Science", text(card, R.id.subject_TV));
        assertEquals("Vikram Rao", text(card, R.id.staff_TV));
        // the cards take the palette in turn: the second is purpishblue
        assertEquals(screen.getColor(R.color.purpishblue), ((CardView) card.itemView).getCardBackgroundColor().getDefaultColor());
    }

    @Test
    public void anUnsuccessfulAnswerToastsItsMessage() {
        // A section without allocations gets success false, and the screen toasts that message;
        // the wait ends as soon as any toast exists, and the next line checks its text.
        allocation("SEC9Z");
        assertTrue(Host.waitFor(() -> ShadowToast.getTextOfLatestToast() != null));
        assertEquals("No subjects are allocated to this section", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void barsTakeTheSavedColoursOrKeepTheTheme() {
        // Read before any colour is saved, this is the theme's own status bar colour, which the
        // last assertion compares with p3.
        int themeColor = allocation("SEC6A").getWindow().getStatusBarColor();
        MyFunctions.setSharedPrefs(app(), "statusbar_color", "#00251A");
        MyFunctions.setSharedPrefs(app(), "actionbar_color", "#004D40");
        SubjectStaffAllocatonActivity screen = allocation("SEC6A");
        // The saved "#00251A" has no alpha digits and comes back fully opaque, so the expected
        // value is 0xFF00251A; the toolbar's "#004D40" likewise gives 0xFF004D40.
        assertEquals(0xFF00251A, screen.getWindow().getStatusBarColor());
        Toolbar toolbar = screen.findViewById(R.id.toolbar);
        assertEquals(0xFF004D40, ((ColorDrawable) toolbar.getBackground()).getColor());
        assertEquals(app().getColor(R.color.p3), themeColor);
    }
}
