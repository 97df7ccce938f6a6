/*
 * Opens the sent-messages screen for three users and checks the rows SentMessageAdapter shows.
 * Each row shows the recipient's name and class. The attachment and download icons appear only for
 * a message with an attachment, and download enqueues a request for that file. A row tap opens the
 * message's detail, and a user with no sent messages gets a toast instead.
 */
package com.normenia;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.davinder.mm.R;
import com.normenia.staff.staff_new.StaffInboxActivity;
import com.normenia.stubs.Host;
import com.normenia.student.students_new.InboxDetailActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class SentMessagesTest extends AppTestBase {

    @Test
    public void listsTheSentMessagesWithTheirAttachments() throws Exception {
        signIn("principal");
        StaffInboxActivity inbox = open(StaffInboxActivity.class, new Intent());
        RecyclerView list = list(inbox);
        // Waits for the answer, because the list has no adapter until it arrives.
        rows(list, 2);
        RecyclerView.ViewHolder withAttachment = Host.row(list, 0);
        assertEquals("Asha Verma", text(withAttachment, R.id.inboxerName_TV));
        assertEquals("VI-A", text(withAttachment, R.id.classStd_TV));
        // Only the first message has an attachment, so only its row shows the icons.
        assertEquals(View.VISIBLE, withAttachment.itemView.findViewById(R.id.attach_IMG).getVisibility());
        assertEquals(View.GONE, Host.row(list, 1).itemView.findViewById(R.id.attach_IMG).getVisibility());
        assertEquals(View.GONE, Host.row(list, 1).itemView.findViewById(R.id.download_IMG).getVisibility());

        // The download tap enqueues exactly one DownloadManager request, for the attachment path
        // under the server's address.
        withAttachment.itemView.findViewById(R.id.download_IMG).performClick();
        ShadowDownloadManager downloads = shadowOf((DownloadManager) inbox.getSystemService(Context.DOWNLOAD_SERVICE));
        assertEquals(1, downloads.getRequestCount());
        assertEquals("http://localhost:8089/uploads/circulars/holiday.pdf", shadowOf(downloads.getRequest(0)).getUri().toString());

        // The row tap on inbox_LL starts the detail screen, which reads the tapped message and
        // shows its category as the title.
        Host.row(list, 1).itemView.findViewById(R.id.inbox_LL).performClick();
        Intent detailIntent = shadowOf(inbox).getNextStartedActivity();
        InboxDetailActivity detail = (InboxDetailActivity) Host.open(detailIntent);
        assertEquals("Meeting", detail.getTitle());
        assertTrue(Host.describe(detail).contains("Parent-teacher meeting on Saturday at 10 am."));
    }

    @Test
    public void aMissingAttachmentOrRecipientAndNoMessages() throws Exception {
        signIn("teacher");
        RecyclerView list = list(open(StaffInboxActivity.class, new Intent()));
        rows(list, 2);
        // This user's first message has no attachment, so it shows no download icon.
        assertEquals(View.GONE, Host.row(list, 0).itemView.findViewById(R.id.download_IMG).getVisibility());
        // a message with no user details shows no name or class
        RecyclerView.ViewHolder toAll = Host.row(list, 1);
        assertEquals("Sports day is on Monday.", text(toAll, R.id.message_TV));
        // The name view is left empty rather than filled with placeholder text.
        assertEquals("", text(toAll, R.id.inboxerName_TV));
        signIn("student");
        open(StaffInboxActivity.class, new Intent());
        // The toast is waited for because the list's call answers asynchronously.
        assertTrue(Host.waitFor(() -> ShadowToast.getTextOfLatestToast() != null));
        assertEquals("No sent messages", ShadowToast.getTextOfLatestToast());
    }
}
