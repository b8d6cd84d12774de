/*
 * Coroutine body that writes a name into the name text of a NumberDetailsHolder, showing "Unknown"
 * when the name is null. create binds the same holder and text to a new continuation, and invoke
 * builds that copy and runs it at once.
 */
package app.handlers;

import android.widget.TextView;

import holders.NumberDetailsHolder;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class NullableTextSetter extends SuspendLambda implements Function2<Object, Object, Object> {

    public final NumberDetailsHolder binding;
    public final String text;

    public NullableTextSetter(NumberDetailsHolder numberDetailsHolder, String str, Continuation continuation) {
        super(2, continuation);
        this.binding = numberDetailsHolder;
        this.text = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new NullableTextSetter(this.binding, this.text, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((NullableTextSetter) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // The view is touched inside the coroutine, so it must be launched on a dispatcher that
        // may update views.
        TextView textView = (TextView) this.binding.nameText;
        String str = this.text;
        // Only null falls back to "Unknown"; an empty string is shown as empty text.
        textView.setText(str == null ? "Unknown" : str);
        return Unit.INSTANCE;
    }
}
