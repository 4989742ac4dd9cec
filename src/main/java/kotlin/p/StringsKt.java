package kotlin.p;

import java.util.List;

public final class StringsKt extends o {
    public static List split(CharSequence charSequence, String[] strArr, boolean z, int i, int i2, Object obj) {
        return m.a(charSequence, strArr, z, i, i2, obj);
    }
}
