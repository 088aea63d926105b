/*
 * Builds an alert dialog whose message comes from the arguments that newInstance stores. Its allow
 * and deny buttons are handled by PermissionPositiveListener and PermissionNegativeListener, each
 * given this fragment. The hosting activity must implement PermissionDialogListener: onAttach
 * casts the context to it and keeps it in dialogListener, so a host without it fails with
 * ClassCastException on attach.
 */
package com.evvotro.tellotalksdk_rider.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.evvotro.tellotalksdk_rider.R;

import app.dialog2.PermissionNegativeListener;
import app.dialog2.PermissionPositiveListener;

/** Tells why a permission is asked for; the screen that shows it hears which button was pressed. */
public class PermissionDialogFragment extends DialogFragment {

    private static final String ARG_MESSAGE = "message";

    /** What the screen that shows this dialog does on each button. */
    public interface PermissionDialogListener {
        void onDialogPositiveClick(DialogFragment dialog);

        void onDialogNegativeClick(DialogFragment dialog);
    }

    public PermissionDialogListener dialogListener;

    /**
     * The message goes into the arguments Bundle, which the framework restores when it recreates
     * the fragment.
     */
    public static PermissionDialogFragment newInstance(String message) {
        PermissionDialogFragment fragment = new PermissionDialogFragment();
        Bundle args = new Bundle();
        args.putString(ARG_MESSAGE, message);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        dialogListener = (PermissionDialogListener) context;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // requireArguments throws if the fragment was created without newInstance.
        return new AlertDialog.Builder(requireContext())
                .setMessage(requireArguments().getString(ARG_MESSAGE))
                .setPositiveButton(R.string.chat_permission_allow, new PermissionPositiveListener(this))
                .setNegativeButton(R.string.chat_permission_deny, new PermissionNegativeListener(this))
                .create();
    }
}
