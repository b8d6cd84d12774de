package app.handlers;

import android.widget.TextView;

import holders.NumberDetailsHolder;

/**
 * Writes the text into the holder's details view on the coroutine.
 */
public final class NullableTextSetter extends c6.i_2 implements k6.c_2 {

    public final NumberDetailsHolder binding;
    public final String text;

    public NullableTextSetter(NumberDetailsHolder numberDetailsHolder, String str, a6.c_2 continuation) {
        super(2, continuation);
        this.binding = numberDetailsHolder;
        this.text = str;
    }

    @Override
    public final a6.c_2 create(Object obj, a6.c_2 continuation) {
        return new NullableTextSetter(this.binding, this.text, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((NullableTextSetter) create((F7.w_2) obj, (a6.c_2) obj2)).invokeSuspend(W5.y_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        W5.a_2.d(obj);
        TextView textView = (TextView) this.binding.detailsText;
        String str = this.text;
        // A null string shows "Unknown". An empty string is shown as it is.
        textView.setText(str == null ? "Unknown" : str);
        return W5.y_2.a;
    }
}
