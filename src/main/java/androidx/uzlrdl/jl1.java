/*
 * Base of the dialog builders: it inflates the shared frame, finds title, body and both buttons,
 * and routes both clicks to onClick, which subclasses such as al1 and fl1 override. Subclasses add
 * content with setCustomView and call autoDismiss when a button acts.
 */
package androidx.uzlrdl;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenbetra.yuh.lzu.R;
import com.fenbetra.yuh.lzu.base.BaseDialog;

/**
 * Dialog builder with a title (p), a body set by the subclass, and a cancel and a confirm button
 * (s). A button press closes the dialog unless auto-dismiss is turned off.
 */
@SuppressWarnings("unchecked")
public class jl1<B extends jl1<?>> extends BaseDialog.Builder<B> {
    public final TextView p;
    public final TextView q;
    public final TextView s;
    public final ViewGroup body;
    /**
     * True by default; a caller sets it false to keep the dialog open after a press.
     */
    public boolean autoDismiss = true;

    public jl1(Context context) {
        super(context);
        setContentView(R.layout.dialog_ui);
        p = findViewById(R.id.ui_title);
        body = findViewById(R.id.ui_body);
        q = findViewById(R.id.ui_cancel);
        s = findViewById(R.id.ui_confirm);
        // Subclasses tell the buttons apart by comparing the clicked view with q and s.
        setOnClickListener(q, s);
    }

    /**
     * Inflates the dialog body into the frame below the title.
     */
    public B setCustomView(int layoutId) {
        // attachToRoot true adds the layout to body at once, so calling it twice stacks two
        // layouts.
        LayoutInflater.from(getContext()).inflate(layoutId, body, true);
        return (B) this;
    }

    /**
     * Cancel button text; an empty text hides the button.
     */
    public B r(String text) {
        q.setText(text);
        // e.g. r("") hides the cancel button and leaves only confirm.
        q.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
        return (B) this;
    }

    public BaseDialog o() {
        return show();
    }

    public void autoDismiss() {
        if (autoDismiss) dismiss();
    }
}
