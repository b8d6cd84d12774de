/*
 * Finds the contacts display name for a phone number as a coroutine body run on behalf of
 * NumberDetailsFragment. It builds a PhoneLookup filter URI from the encoded number, queries the
 * contacts provider through the fragment's context, and returns the first row's display name. It
 * returns null when no row matches or the provider gives back no cursor. create binds the same
 * number and fragment to a new continuation, and invoke builds that copy and runs it at once.
 */
package app.handlers;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.util.Log;

import com.torteren.locator.location.areacalculator.map.areacodes.ui.NumberDetailsFragment;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class ContactNameLookup extends SuspendLambda implements Function2<Object, Object, Object> {

    public final String phoneNumber;
    public final NumberDetailsFragment fragment;

    public ContactNameLookup(String str, NumberDetailsFragment numberDetailsFragment, Continuation continuation) {
        super(2, continuation);
        this.phoneNumber = str;
        this.fragment = numberDetailsFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ContactNameLookup(this.phoneNumber, this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ContactNameLookup) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // Uri.encode escapes characters such as '+' or spaces so the whole number travels as one
        // path segment of the filter URI.
        Uri withAppendedPath = Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI, Uri.encode(this.phoneNumber));
        Context context = this.fragment.mContext;
        String str2 = null;
        // The fragment's mContext must already be set; otherwise this throws the
        // uninitialized-property error naming mContext.
        if (context == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mContext");
            throw null;
        }
        ContentResolver contentResolver = context.getContentResolver();
        Intrinsics.checkNotNullExpressionValue(contentResolver, "getContentResolver(...)");
        Cursor query = contentResolver.query(withAppendedPath, null, null, null, null);
        if (query != null) {
            try {
                if (query.moveToFirst()) {
                    // Only the first matching row is read, so when several contacts share the
                    // number just one name comes back.
                    str2 = query.getString(query.getColumnIndex("display_name"));
                    Log.d("ContactLookup", "Contact Name: " + str2);
                } else {
                    Log.d("ContactLookup", "No contact found for phone number: " + this.phoneNumber);
                }
            } catch (Throwable th2) {
                try {
                    throw th2;
                } finally {
                    CloseableKt.closeFinally(query, th2);
                }
            }
            query.close();
        }
        Log.d("ContactName", "getContactNameByPhoneNumber: " + str2);
        return str2;
    }
}
