/*
 * Retrofit asks this factory once per API method. For Observable or pg return types, it builds an
 * Observable<element> type and lets the RxJava2 factory adapt the call to it. The result is then
 * wrapped in pg when the method declared pg. Any other return type gets null, so Retrofit moves on
 * to its next factory.
 */
package androidx.bill;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import io.reactivex.Observable;
import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * Lets API methods return Observable or the renamed Observable pg: RxJava2CallAdapterFactory
 * makes the Observable, which for pg is then wrapped in the declared type.
 */
public final class RxCallAdapterFactory extends CallAdapter.Factory {
    private final RxJava2CallAdapterFactory rx = RxJava2CallAdapterFactory.create();

    @Override
    public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        Class<?> raw = getRawType(returnType);
        if (raw != Observable.class && raw != pg.class) return null;
        // The return type must be parameterized: for Observable<User> or pg<User>, element is
        // User.
        Type element = getParameterUpperBound(0, (ParameterizedType) returnType);
        // Handing the RxJava2 factory this built Observable<element> type makes it adapt pg
        // methods as if they returned Observable.
        Type observable = TypeOf.observable(element);
        @SuppressWarnings("unchecked")
        CallAdapter<Object, Observable<Object>> inner =
                (CallAdapter<Object, Observable<Object>>) rx.get(observable, annotations, retrofit);
        return new CallAdapter<Object, Object>() {
            @Override
            public Type responseType() {
                return inner.responseType();
            }

            @Override
            public Object adapt(Call<Object> call) {
                Observable<Object> o = inner.adapt(call);
                // raw is captured from the enclosing get call, so each adapter remembers the type
                // its own method declared.
                if (raw == pg.class) return new pg<>(o);
                return o;
            }
        };
    }

    /** Observable&lt;element&gt; as a Type. */
    private static final class TypeOf implements ParameterizedType {
        private final Type element;

        private TypeOf(Type element) {
            this.element = element;
        }

        static Type observable(Type element) {
            return new TypeOf(element);
        }

        public Type[] getActualTypeArguments() { return new Type[]{element}; }
        public Type getRawType() { return Observable.class; }
        public Type getOwnerType() { return null; }
    }
}
