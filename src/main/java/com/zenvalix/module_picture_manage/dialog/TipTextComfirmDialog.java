/*
 * A dialog fragment that shows a message with two buttons and, for type 1, a text field. Its texts
 * and type travel in the fragment's arguments, set by newInstance, while the click listener is a
 * plain field set afterwards. Both buttons dismiss the dialog first and then call the listener if
 * one is set.
 */
package com.zenvalix.module_picture_manage.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.zenvalix.module_picture_manage.R;

/**
 * Tip dialog with a message, a left and a right button. Type 1 also shows an input whose text is
 * handed to onRight. The no-arg form asks whether to delete.
 */
public class TipTextComfirmDialog extends DialogFragment {
    private static final String KEY_MSG = "msg";
    private static final String KEY_LEFT = "left";
    private static final String KEY_RIGHT = "right";
    private static final String KEY_TYPE = "type";

    /**
     * Not kept in the arguments, so a dialog that the system recreates has no listener and its
     * buttons only dismiss it.
     */
    private OnButtonClickListener onButtonClickListener;

    public interface OnButtonClickListener {
        void onCancel(TipTextComfirmDialog dialog);

        void onRight(TipTextComfirmDialog dialog, String input);
    }

    /**
     * The fragment framework recreates dialogs through this constructor, restoring the arguments
     * from saved state.
     */
    public TipTextComfirmDialog() {
    }

    public static TipTextComfirmDialog newInstance(String msg, String left, String right, int type) {
        TipTextComfirmDialog dialog = new TipTextComfirmDialog();
        Bundle args = new Bundle();
        args.putString(KEY_MSG, msg);
        args.putString(KEY_LEFT, left);
        args.putString(KEY_RIGHT, right);
        args.putInt(KEY_TYPE, type);
        dialog.setArguments(args);
        return dialog;
    }

    public void setOnButtonClickListener(OnButtonClickListener onButtonClickListener) {
        this.onButtonClickListener = onButtonClickListener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.module_picture_manage_dialog_tip, container, false);
        // With no arguments an empty Bundle is used, so every text keeps its layout default and
        // type 0 hides the input.
        Bundle args = getArguments() == null ? new Bundle() : getArguments();
        TextView message = view.findViewById(R.id.dialog_tv_messege);
        TextView cancel = view.findViewById(R.id.btn_cancel);
        TextView yes = view.findViewById(R.id.btn_yes);
        EditText input = view.findViewById(R.id.tv_edt);
        // Null texts keep the layout's defaults: delete or not, cancel, OK.
        if (args.getString(KEY_MSG) != null) message.setText(args.getString(KEY_MSG));
        if (args.getString(KEY_LEFT) != null) cancel.setText(args.getString(KEY_LEFT));
        if (args.getString(KEY_RIGHT) != null) yes.setText(args.getString(KEY_RIGHT));
        // Any type other than 1 hides the field.
        input.setVisibility(args.getInt(KEY_TYPE, 0) == 1 ? View.VISIBLE : View.GONE);
        cancel.setOnClickListener(v -> {
            dismiss();
            if (onButtonClickListener != null) onButtonClickListener.onCancel(this);
        });
        yes.setOnClickListener(v -> {
            dismiss();
            // The field is read even when it is hidden, and its text is trimmed, so "  trip "
            // reaches onRight as "trip".
            if (onButtonClickListener != null) onButtonClickListener.onRight(this, input.getText().toString().trim());
        });
        return view;
    }
}
