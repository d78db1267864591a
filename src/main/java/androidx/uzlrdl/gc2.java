package androidx.uzlrdl;

import com.google.gson.reflect.TypeToken;

/** Gson's TypeToken under its renamed name (made as an anonymous subclass, then getType()). */
public abstract class gc2<T> extends TypeToken<T> {
}
