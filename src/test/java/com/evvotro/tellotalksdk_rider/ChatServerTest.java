/*
 * Checks that a push token passed to the application's chat API client reaches the chat server,
 * where it shows up in the recorded chatTokens list. The await helper polls that list from the
 * test thread because the request runs on another thread.
 */
package com.evvotro.tellotalksdk_rider;

import static org.junit.Assert.assertEquals;

import com.google.gson.JsonArray;
import com.jalvezo.customerapp.utils.RiderApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import standin.BackendStandIn;

@RunWith(RobolectricTestRunner.class)
public class ChatServerTest {

    static JsonArray await(BackendStandIn server, String list, int size) throws InterruptedException {
        // Polls up to 100 times at 50 ms, about five seconds. The list is returned even if it is
        // still short, so a miss shows up in the caller's check.
        for (int i = 0; i < 100 && server.state().getAsJsonArray(list).size() < size; i++) {
            Thread.sleep(50);
        }
        // Pending main-looper tasks are run before the state is read again.
        ShadowLooper.idleMainLooper();
        return server.state().getAsJsonArray(list);
    }

    @Test
    public void pushTokenReachesTheChatServer() throws Exception {
        BackendStandIn server = BackendStandIn.start();
        server.reset();
        RiderApplication.getInstance().telloApiClient.updateFcmToken("token-42");
        assertEquals("token-42", await(server, "chatTokens", 1).get(0).getAsJsonObject().get("token").getAsString());
    }
}
