/*
 * Maps HTTP header names to lists of value factories and turns them into one read-only map of
 * strings, computed once on first request. Builder starts from default headers holding a cleaned
 * system User-Agent, and build wraps the current map in LazyHeaders. getHeaders then joins each
 * name's factory outputs with commas through generateHeaders and getStaticHeader and caches the
 * result.
 */
package androidx.bill;

import android.text.TextUtils;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class LazyHeaders implements HeaderProvider {
    public final Map<String, List<HeaderValueFactory>> headers;
    /**
     * Written once under the lock in getHeaders; volatile lets the unlocked first check see a
     * fully built map.
     */
    public volatile Map<String, String> cachedHeaders;

    /**
     * unmodifiableMap wraps rather than copies, so later changes to the passed map show in headers
     * and equals, but not in a result already cached.
     */
    public LazyHeaders(Map<String, List<HeaderValueFactory>> headers) {
        this.headers = Collections.unmodifiableMap(headers);
    }

    @Override
    public Map<String, String> getHeaders() {
        if (cachedHeaders == null) {
            synchronized (this) {
                if (cachedHeaders == null) {
                    cachedHeaders = Collections.unmodifiableMap(generateHeaders());
                }
            }
        }
        return cachedHeaders;
    }

    /**
     * Calls every factory on each use and skips empty results. A comma follows each kept value
     * except one from the last factory, so "a", "" and "b" give "a,b".
     */
    public final String getStaticHeader(List<HeaderValueFactory> factories) {
        StringBuilder sb = new StringBuilder();

        int size = factories.size();
        for (int i = 0, preferencesSize = size; i < preferencesSize; i++) {
            HeaderValueFactory stringHeaderFactory = factories.get(i);
            String header = stringHeaderFactory.createHeader();
            if (!TextUtils.isEmpty(header)) {
                sb.append(header);
                if (i != factories.size() - 1) sb.append(',');
            }
        }
        return sb.toString();
    }

    /**
     * Names whose joined value is empty are left out of the result.
     */
    public final Map<String, String> generateHeaders() {
        Map<String, String> result = new HashMap<>();
        for (Map.Entry<String, List<HeaderValueFactory>> entry : headers.entrySet()) {
            String header = getStaticHeader(entry.getValue());
            if (!TextUtils.isEmpty(header)) result.put(entry.getKey(), header);
        }
        return result;
    }

    @Override
    public String toString() {
        return "LazyHeaders{" +
                "headers=" + headers +
                '}';
    }

    /**
     * Equality and hash depend only on the factory map, not on whether headers were already
     * cached.
     */
    @Override
    public boolean equals(Object o) {
        if (o instanceof LazyHeaders) {
            LazyHeaders other = (LazyHeaders) o;
            return headers.equals(other.headers);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return headers.hashCode();
    }

    /**
     * Factory that returns the string it was given at construction on every call.
     */
    public static final class StringHeaderValue implements HeaderValueFactory {
        public final String value;

        public StringHeaderValue(String value) {
            this.value = value;
        }

        @Override
        public String createHeader() {
            return value;
        }

        @Override
        public String toString() {
            return "StringHeaderFactory{" +
                    "value='" + value + '\'' +
                    '}';
        }

        @Override
        public boolean equals(Object o) {
            if (o instanceof StringHeaderValue) {
                StringHeaderValue other = (StringHeaderValue) o;
                return value.equals(other.value);
            }
            return false;
        }

        @Override
        public int hashCode() {
            return value.hashCode();
        }
    }

    public static final class Builder {
        public static final Map<String, List<HeaderValueFactory>> DEFAULT_HEADERS;
        private static final String USER_AGENT_HEADER = "User-Agent";

        /**
         * Declared before the static block so it is already set when the block reads it, since
         * static initializers run in source order.
         */
        public static final String userAgent = readSystemUserAgent();

        static {
            final Map<String, List<HeaderValueFactory>> temp = new HashMap<>(2);
            // User-Agent is added only when http.agent is set and non-empty; otherwise the
            // defaults are an empty map.
            if (!TextUtils.isEmpty(userAgent)) {
                temp.put(USER_AGENT_HEADER,
                        Collections.<HeaderValueFactory>singletonList(new StringHeaderValue(userAgent)));
            }

            DEFAULT_HEADERS = Collections.unmodifiableMap(temp);
        }

        public boolean useDefaultUserAgent = true;
        public Map<String, List<HeaderValueFactory>> headers = DEFAULT_HEADERS;
        public boolean headersChanged = true;

        /**
         * Keeps tab and the characters from space through '~', and replaces every other character
         * with '?', one for one, so the length does not change; "Agent é" becomes "Agent ?". A
         * null or empty property is returned as it is.
         */
        public static String readSystemUserAgent() {
            String systemUserAgent = System.getProperty("http.agent");
            String cleanedUserAgent = systemUserAgent;
            if (!TextUtils.isEmpty(systemUserAgent)) {
                int length = systemUserAgent.length();
                StringBuilder sb = new StringBuilder(systemUserAgent.length());
                for (int i = 0; i < length; i++) {
                    char c = systemUserAgent.charAt(i);
                    if (c > '\u001f' || c == '\t') {
                        if (c < '\u007f') {
                            sb.append(c);
                            continue;
                        }
                    }
                    sb.append('?');
                }
                cleanedUserAgent = sb.toString();
            }
            return cleanedUserAgent;
        }

        public Builder() {
        }

        /**
         * headers is passed as it stands; unless reassigned, it is the shared unmodifiable
         * DEFAULT_HEADERS.
         */
        public LazyHeaders build() {
            headersChanged = true;
            return new LazyHeaders(headers);
        }
    }
}
