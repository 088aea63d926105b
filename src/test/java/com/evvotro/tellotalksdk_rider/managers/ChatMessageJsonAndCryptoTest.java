/*
 * Checks two pieces of the chat layer. CryptoLib must round-trip a message with a key and an IV. A
 * Gson instance with DateDeserializer must read a web message JSON into TTWebMessagaRequest. The
 * crypto test also requires that a wrong key never gives back the plain text, whether decrypting
 * throws or returns other text.
 */
package com.evvotro.tellotalksdk_rider.managers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.evvotro.tellotalksdk_rider.network.module.TTWebMessagaRequest;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Date;

@RunWith(RobolectricTestRunner.class)
public class ChatMessageJsonAndCryptoTest {

    @Test
    public void messageIsEncryptedAndDecryptedWithKeyAndIv() throws Exception {
        // Both CryptoLib instances share one random IV, so the key is the only difference between
        // the right and the wrong attempt.
        String iv = CryptoLib.generateRandomIV(16);
        CryptoLib crypto = new CryptoLib();
        crypto.init("rider-chat-secret", iv);
        String sealed = crypto.encrypt("Your parcel is at the door");
        assertNotEquals("Your parcel is at the door", sealed);
        assertEquals("Your parcel is at the door", crypto.decrypt(sealed));

        CryptoLib wrong = new CryptoLib();
        wrong.init("another-secret", iv);
        String opened;
        // If decrypting with the wrong key throws BadPaddingException, the result counts as null.
        // Otherwise the text that comes out must still differ from the original.
        try {
            opened = wrong.decrypt(sealed);
        } catch (javax.crypto.BadPaddingException e) {
            opened = null;
        }
        assertNotEquals("Your parcel is at the door", opened);
    }

    @Test
    public void messageJsonIsRead() {
        // DateDeserializer is registered for Date, so epoch milliseconds such as sentDate become
        // Date objects, while msgDate is read back as a long.
        Gson gson = new GsonBuilder().registerTypeAdapter(Date.class, new DateDeserializer()).create();
        TTWebMessagaRequest request = gson.fromJson("{\"messageId\":\"m9\",\"msgType\":\"news\",\"message\":\"Pick-up delayed\","
                + "\"msgDate\":1700000000000,\"sentDate\":1700000005000,\"dType\":\"support\",\"isDeleted\":true,"
                + "\"buttonDet\":[{\"id\":\"b1\",\"name\":\"Call rider\"}],\"viewDet\":{}}", TTWebMessagaRequest.class);
        assertEquals("m9", request.getMessageId());
        // The msgType text must equal the name field of MsgType.TYPE_NEWS.
        assertEquals(TTWebMessagaRequest.MsgType.TYPE_NEWS.name, request.getMsgType());
        assertEquals("Pick-up delayed", request.getMessage());
        assertEquals(1700000000000L, request.getMsgDate());
        assertEquals(new Date(1700000005000L), request.getSentDate());
        // The JSON key dType is read back through getDptType, and the empty viewDet object does
        // not stop parsing.
        assertEquals("support", request.getDptType());
        assertTrue(request.isDeleted());
        assertEquals("Call rider", request.getButtonDet().get(0).getName());
    }
}
