/*
 * Tests the chat Room database on an in-memory AppDatabase rebuilt for every test. It covers
 * message ordering and field round trips, status updates as seen by the unsent and unread queries,
 * receipt counts and the department-to-conversation relation. It also checks the PreferenceManager
 * key-value store. Main-thread queries are allowed and the query executor runs each task inline,
 * so DAO calls finish on the test thread. LiveData only needs the main looper idled. Each test
 * inserts its own rows.
 */
package com.evvotro.tellotalksdk_rider.entities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.room.Room;

import com.evvotro.tellotalksdk_rider.entities.converters.ListConverter;
import com.evvotro.tellotalksdk_rider.entities.converters.MsgStatusConverter;
import com.evvotro.tellotalksdk_rider.entities.dao.MessageReceiptDao;
import com.evvotro.tellotalksdk_rider.entities.dao.TTMessageDao;
import com.evvotro.tellotalksdk_rider.entities.manager.AppDatabase;
import com.evvotro.tellotalksdk_rider.entities.repository.PreferenceManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ChatStoreTest {
    private AppDatabase db;

    @Before
    public void open() {
        // Runnable::run executes Room's query work on the calling thread, so no test has to wait
        // for a background executor.
        db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase.class)
                .allowMainThreadQueries().setQueryExecutor(Runnable::run).build();
    }

    @After
    public void close() {
        // Closing after each test drops the in-memory data, so no rows carry over.
        db.close();
    }

    /**
     * The one timestamp is used for both date arguments, and the text is derived from the id, so
     * m2 gets "text of m2".
     */
    private static TTMessage message(String id, String contactId, TTMessage.MsgStatus status, long systemDate) {
        return new TTMessage(id, contactId, "text of " + id, "text", status, false, false, null,
                new Date(systemDate), new Date(systemDate), null, false, null, false, false, null);
    }

    @Test
    public void conversationMessagesComeBackInTimeOrder() {
        TTMessageDao dao = db.ttMessageDao();
        TTMessage news = message("m3", "rider1", TTMessage.MsgStatus.RECEIVED, 3000);
        // Button details go through ListConverter, and the stored message must come back with the
        // parsed button list.
        news.setButton_det(ListConverter.fromString("[{\"id\":\"b1\",\"name\":\"Track\"}]"));
        // Rows go in out of time order, along with another contact's message, so the query must
        // both filter by contact and sort by time.
        dao.insertMessages(news, message("m1", "rider1", TTMessage.MsgStatus.SEEN, 1000),
                message("x1", "rider2", TTMessage.MsgStatus.SENT, 500));
        dao.insertMessage(message("m2", "rider1", TTMessage.MsgStatus.DELIVERED, 2000));

        LiveData<List<TTMessage>> live = dao.getAllConversationMessages("rider1");
        // An empty observer makes the LiveData run its query; idling the main looper then delivers
        // the value.
        live.observeForever(list -> { });
        shadowOf(Looper.getMainLooper()).idle();
        List<TTMessage> list = live.getValue();
        assertEquals(3, list.size());
        assertEquals("m1", list.get(0).getMessageId());
        assertEquals("m2", list.get(1).getMessageId());
        assertEquals("m3", list.get(2).getMessageId());
        assertEquals("text of m2", list.get(1).getMessage());
        assertEquals(TTMessage.MsgStatus.DELIVERED, list.get(1).getMsgStatus());
        assertEquals(new Date(3000), list.get(2).getMsgDate());
        assertEquals("Track", list.get(2).getButton_det().get(0).getName());
        // A message stored without buttons reads back as null, not as an empty list.
        assertNull(list.get(0).getButton_det());
    }

    @Test
    public void statusUpdateIsSeenByTheUnsentQuery() {
        TTMessageDao dao = db.ttMessageDao();
        // insertMessage takes two messages here in one call.
        dao.insertMessage(message("m1", "rider1", TTMessage.MsgStatus.RECEIVED, 1000),
                message("g1", "group@conference", TTMessage.MsgStatus.UNSENT, 2000));
        // g1 is UNSENT, yet the P2P query still returns nothing, so its group-style contact id
        // keeps it out.
        assertTrue(dao.getAllUnSentMessagesForP2P().isEmpty());
        // The RECEIVED message m1 is the first unread one.
        assertEquals("m1", dao.getAllUnreadMessage().get(0).getMessageId());

        // The new status is passed as the integer MsgStatusConverter maps it to.
        dao.updateMessageStatus("m1", MsgStatusConverter.toInteger(TTMessage.MsgStatus.UNSENT));
        List<TTMessage> unsent = dao.getAllUnSentMessagesForP2P();
        assertEquals(1, unsent.size());
        assertEquals("m1", unsent.get(0).getMessageId());
        assertEquals(TTMessage.MsgStatus.UNSENT, unsent.get(0).getMsgStatus());
        // Once it is UNSENT, m1 no longer counts as unread.
        assertTrue(dao.getAllUnreadMessage().isEmpty());
    }

    @Test
    public void receiptsAreCounted() {
        MessageReceiptDao dao = db.messageReceiptDao();
        // Three receipts for m1: one with no times, one delivered, one delivered and read. That
        // gives 3 in total, 2 delivered and 1 read.
        dao.insertMessageReceipt(receipt("a", null, null));
        dao.insertMessageReceipt(receipt("b", new Date(10), null));
        dao.insertMessageReceipt(receipt("c", new Date(10), new Date(20)));
        assertEquals(3, dao.getTotalUserCount("m1"));
        assertEquals(2, dao.getDeliveredReceiptCount("m1"));
        assertEquals(1, dao.getReadReceiptCount("m1"));
        // The single-receipt lookup is keyed by message id and contact jid.
        assertEquals(new Date(20), dao.getMessageReceiptForSingleMessage("m1", "c").getTimeRead());
    }

    /**
     * Every receipt built here belongs to message m1.
     */
    private static MessageReceipt receipt(String contactJid, Date delivered, Date read) {
        MessageReceipt receipt = new MessageReceipt();
        receipt.setContactJid(contactJid);
        receipt.setMessageId("m1");
        receipt.setTimeDelivered(delivered);
        receipt.setTimeRead(read);
        return receipt;
    }

    @Test
    public void departmentIsListedWithItsConversation() {
        List<Department> departments = new ArrayList<>();
        for (String id : new String[] {"billing", "delivery"}) {
            Department department = new Department();
            department.setDptId(id);
            department.setDptName(id + " desk");
            departments.add(department);
        }
        // There are two departments but only one conversation, linked to the delivery department
        // by its second constructor argument.
        db.departmentDao().insertDepartments(departments);
        TTConversation conversation = new TTConversation("Delivery chat", "delivery", 1, new Date(5000), 0, false, null);
        conversation.setUnreadCount(2);
        db.ttConversationDao().insertConversation(conversation);

        // Each department comes back once, and billing has no conversation. Row order is not
        // relied on, so billing is picked out by its id.
        List<DepartmentConversations> rows = db.departmentDao().getDepartmentConversation();
        assertEquals(2, rows.size());
        DepartmentConversations billing = rows.get(0).getDepartment().getDptId().equals("billing") ? rows.get(0) : rows.get(1);
        DepartmentConversations delivery = billing == rows.get(0) ? rows.get(1) : rows.get(0);
        assertNull(billing.getConversation());
        assertEquals("delivery desk", delivery.getDepartment().getDptName());
        assertEquals("Delivery chat", delivery.getConversation().getConversationName());
        assertEquals(new Date(5000), delivery.getConversation().getCreated());
        assertEquals(2, delivery.getConversation().getUnreadCount());
    }

    @Test
    public void preferencesArePutAndReadThroughPreferenceManager() {
        PreferenceManager preferences = PreferenceManager.getInstance();
        // A key that was never written reads back as the default given.
        assertEquals("none", preferences.getString(PreferenceManager.CHAT_ID, "none"));
        preferences.putString(PreferenceManager.CHAT_ID, "chat-7");
        preferences.putInt(PreferenceManager.DEPARTMENT_ID, 12);
        // A second put on the same key overwrites the first, so 13 is read back.
        preferences.putInt(PreferenceManager.DEPARTMENT_ID, 13);
        preferences.putBoolean(PreferenceManager.REGISTER_SUCCESS, true);
        assertEquals("chat-7", preferences.getString(PreferenceManager.CHAT_ID, "none"));
        assertEquals(13, preferences.getInt(PreferenceManager.DEPARTMENT_ID, 0));
        // Reading the string stored under CHAT_ID as an int gives the default -1 instead of
        // failing.
        assertEquals(-1, preferences.getInt(PreferenceManager.CHAT_ID, -1));
        assertTrue(preferences.getBoolean(PreferenceManager.REGISTER_SUCCESS, false));
        // After deleteValue the key reads as unset again.
        preferences.deleteValue(PreferenceManager.CHAT_ID);
        assertEquals("none", preferences.getString(PreferenceManager.CHAT_ID, "none"));
    }
}
