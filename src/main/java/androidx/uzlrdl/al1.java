/*
 * A jl1 builder whose body is the message layout; a button press closes the dialog first and then
 * reports to t which button it was.
 */
package androidx.uzlrdl;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.bill.t41;

import com.fenbetra.yuh.lzu.R;

/**
 * Message dialog builder: message text u, listener t (confirm b, cancel a).
 */
public class al1<B extends al1<?>> extends jl1<B> {
    public final TextView u;
    public t41 t;

    public al1(Context context) {
        super(context);
        setCustomView(R.layout.dialog_message);
        u = findViewById(R.id.message_text);
    }

    @Override
    public void onClick(View view) {
        // Dismissal runs even with no listener set; with autoDismiss off the dialog stays open.
        autoDismiss();
        if (t == null) return;
        // s is jl1's confirm button and q its cancel button; other views do nothing.
        if (view == s) {
            t.b(getDialog());
        } else if (view == q) {
            t.a(getDialog());
        }
    }
}
