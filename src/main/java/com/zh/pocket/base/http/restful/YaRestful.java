/*
 * Builds runtime proxies for annotated service interfaces. Each call on a proxy method is turned
 * into a YaRequest by a MethodParser, parsed on first use and cached per Method, and then handed
 * to a Scheduler that produces the YaCall returned to the caller. The interceptor list is passed
 * to the Scheduler at construction, and later additions go into that same list object.
 */
package com.zh.pocket.base.http.restful;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

public class YaRestful {

    public final String baserUrl;
    public final List<YaInterceptor> interceptors;
    /**
     * Parser cache keyed by Method, shared by every proxy this instance creates.
     */
    public final ConcurrentHashMap<Method, MethodParser> methodServices;
    public final Scheduler scheduler;

    public YaRestful(String baserUrl, YaCall.Factory callFactory) {
        this.baserUrl = baserUrl;
        interceptors = new ArrayList<>();
        methodServices = new ConcurrentHashMap<>();
        scheduler = new Scheduler(callFactory,interceptors);
    }

    public void addInterceptor(YaInterceptor interceptor) {
        interceptors.add(interceptor);
    }

    public <T> T create(final Class<T> service) {
        return (T) Proxy.newProxyInstance(service.getClassLoader(), new Class<?>[]{service}, new InvocationHandler() {
            @Override
            public Object invoke(Object proxy, Method method, Object[] args) {
                // Get and put are separate steps, so two threads may both parse the same method;
                // the later put wins and both parsers are built from the same method.
                MethodParser methodParser = methodServices.get(method);
                if (methodParser == null) {
                    methodParser = MethodParser.parse(method, baserUrl);
                    methodServices.put(method, methodParser);
                }
                YaRequest hiRequest = methodParser.newRequest(method, args);
                // The YaCall from the Scheduler is returned as the proxy method's result, which
                // matches the YaCall return type MethodParser requires.
                YaCall hiCall = scheduler.newCall(hiRequest);
                return hiCall;
            }
        });
    }
}
