/*
 * Applies cookie instructions from message data to the WebView cookie store, for a URL read from
 * the flag store. A message with a clear key rewrites each cookie stored for that URL as its name
 * plus a configured suffix. Otherwise a non-empty cookie value is stored for that URL unchanged.
 */
package app.ads;

import android.content.Context;
import android.text.TextUtils;
import android.webkit.CookieManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public final class CookieUpdater implements MessageHandler {
        /**
         * Checked for null at the start of handleCookieMessage, which then returns without
         * touching any cookies.
         */
        public final CookieManager cookieManager;

        @Override
        public final void handleCookieMessage(Map<String, String> data) {
                if (this.cookieManager == null) {
                        return;
                }
                // The cast throws ClassCastException for Map types other than HashMap.
                HashMap<String, String> params = (HashMap) data;
                // Any non-null clear value takes precedence, and the cookie key is then ignored.
                if (params.get("clear") != null) {
                        Flag urlFlag = Flags.cookieUrl;
                        String adurl = (String) ClientSingletons.instance.flagStore.get(urlFlag);
                        // If the URL has no cookies, getCookie returns null and nothing is
                        // rewritten.
                        String cookies = this.cookieManager.getCookie(adurl);
                        if (cookies != null) {
                                // Splits the cookie header on ';' into name=value pairs; for
                                // example, 'a=1;b=2' gives 'a=1' and 'b=2'.
                                TextSplitter pairSplitter = TextSplitter.on(new CharSeparator(';'));
                                strategies.SplitStrategy strategy = pairSplitter.strategy;
                                Objects.requireNonNull(strategy);
                                LookaheadIterator pairIterator = new SplitIterator(strategy, pairSplitter, cookies);
                                ArrayList pairs = new ArrayList<>();
                                while (pairIterator.hasNext()) {
                                        pairs.add((String) pairIterator.next());
                                }
                                List cookiePairs = Collections.unmodifiableList(pairs);
                                for (int i = 0; i < cookiePairs.size(); i++) {
                                        CookieManager manager = this.cookieManager;
                                        String value = (String) cookiePairs.get(i);
                                        TextSplitter nameSplitter = TextSplitter.on(new CharSeparator('='));
                                        Objects.requireNonNull(value);
                                        SplitResult parts = new SplitResult(nameSplitter, value);
                                        Object first;
                                        // Gets the first part of the '=' split either by index or
                                        // by iterating; for 'a=1' that is 'a'. With no parts at
                                        // all, an IndexOutOfBoundsException is thrown.
                                        if ((Object) parts instanceof List) {
                                                first = ((List) (Object) parts).get(0);
                                        } else {
                                                LookaheadIterator<String> partIterator = (LookaheadIterator) parts.iterator();
                                                if (!partIterator.hasNext()) {
                                                        throw new IndexOutOfBoundsException("position (0) must be less than the number of elements that remained (0)");
                                                }
                                                first = partIterator.next();
                                        }
                                        String name = String.valueOf((String) first);
                                        Flag suffixFlag = Flags.clearCookieSuffix;
                                        String suffix = String.valueOf((String) ClientSingletons.instance.flagStore.get(suffixFlag));
                                        // Writes the name followed by the flag-supplied suffix to
                                        // the same URL. With an empty suffix, only the bare name
                                        // is written.
                                        manager.setCookie(adurl, suffix.length() != 0 ? name.concat(suffix) : new String(name));
                                }
                        }
                        return;
                }
                String cookie = params.get("cookie");
                // Null or empty cookie values are skipped.
                if (TextUtils.isEmpty(cookie)) {
                        return;
                }
                CookieManager manager = this.cookieManager;
                Flag urlFlag = Flags.cookieUrl;
                manager.setCookie((String) ClientSingletons.instance.flagStore.get(urlFlag), cookie);
        }

        public CookieUpdater(Context context) {
                // The cookie manager comes from the SDK's WebView helper for this context.
                this.cookieManager = services.SdkServices.instance.webViewHelper.getCookieManager(context);
        }
}
