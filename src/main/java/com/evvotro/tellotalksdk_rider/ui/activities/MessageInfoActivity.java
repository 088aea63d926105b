/*
 * Shows a single sent message in the same bubble the conversation list uses, with the read and
 * delivered times from that message's receipt below it. The message id arrives as an intent extra.
 * The message is loaded once from the message store, but the receipt is observed, so the two times
 * change on screen whenever the stored receipt changes.
 */
package com.evvotro.tellotalksdk_rider.ui.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.evvotro.tellotalksdk_rider.R;
import com.evvotro.tellotalksdk_rider.databinding.ActivityMessageInfoBinding;
import com.evvotro.tellotalksdk_rider.entities.TTMessage;
import com.evvotro.tellotalksdk_rider.entities.repository.DaoManager;
import com.evvotro.tellotalksdk_rider.ui.adapters.BaseMessageAdapter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import app.conversation.MessageInfoBackListener;

/** A sent message in its bubble, with when it was delivered to and read by the contact. */
public class MessageInfoActivity extends AppCompatActivity {

    public static final String EXTRA_MESSAGE_ID = "messageId";

    ActivityMessageInfoBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String messageId = getIntent().getStringExtra(EXTRA_MESSAGE_ID);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_message_info);
        binding.backBtnIcon.setOnClickListener(new MessageInfoBackListener(this));
        List<TTMessage> messages = new ArrayList<>();
        // A missing message leaves the list empty, and the receipt times are still shown.
        TTMessage message = DaoManager.getInstance().getMessageDao().getMessage(messageId);
        if (message != null) {
            messages.add(message);
        }
        binding.messagesView.setLayoutManager(new LinearLayoutManager(this));
        binding.messagesView.setAdapter(new BaseMessageAdapter(this, messages));
        // Observed for this activity's lifecycle, so updates stop when it is destroyed; with no
        // receipt yet, both times show "-".
        DaoManager.getInstance().getMessageReceiptDao().getReceiptForP2(messageId).observe(this, receipt -> {
            binding.readTime.setText(time(receipt == null ? null : receipt.getTimeRead()));
            binding.deliveredTime.setText(time(receipt == null ? null : receipt.getTimeDelivered()));
        });
    }

    private static String time(Date date) {
        // Day, short month name, then 12-hour time with AM/PM, in the device's language.
        return date == null ? "-" : new SimpleDateFormat("dd MMM, hh:mm a", Locale.getDefault()).format(date);
    }
}
