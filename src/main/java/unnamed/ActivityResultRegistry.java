/*
 * Routes activity results to callbacks by a string key. register gives each new key a request code
 * and stores its callback with its contract, and onActivityResult maps an incoming request code
 * back to that key. A result whose callback is registered and whose key is in pendingKeys is
 * parsed and delivered at once. Any other result is kept as raw data in pendingData until register
 * is called for that key again.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.NoSuchElementException;

public final class ActivityResultRegistry {
    /**
     * Request code to key, filled together with registered, so a code chosen in register belongs
     * to exactly one key.
     */
    public final LinkedHashMap keyByRequestCode = new LinkedHashMap<>();
    public final LinkedHashMap registered = new LinkedHashMap<>();
    public final LinkedHashMap additionalEntries = new LinkedHashMap<>();
    public final ArrayList pendingKeys = new ArrayList<>();
    /**
     * Latest callback and contract per key; a second register for the same key replaces the first.
     */
    public final transient LinkedHashMap launchers = new LinkedHashMap<>();
    public final LinkedHashMap pendingResults = new LinkedHashMap<>();
    public final Bundle pendingData = new Bundle();

    /**
     * Returns false only for a request code no key owns. Example: code 5 mapped to "pick", with a
     * callback and "pick" in pendingKeys, delivers the parsed result and drops "pick" from
     * pendingKeys. Without the callback or the pending mark, any parsed value under "pick" is
     * dropped and the raw intent and result code are stored under "pick" instead.
     */
    public final boolean onActivityResult(int requestCode, int resultCode, Intent intent) {
        String key = (String) this.keyByRequestCode.get(Integer.valueOf(requestCode));
        if (key == null) {
            return false;
        }
        CallbackAndContract callbackAndContract = (CallbackAndContract) this.launchers.get(key);
        if ((callbackAndContract != null ? callbackAndContract.callback : null) != null) {
            if (this.pendingKeys.contains(key)) {
                callbackAndContract.callback.onResult(callbackAndContract.contract.parseResult(intent, resultCode));
                this.pendingKeys.remove(key);
                return true;
            }
        }
        this.pendingResults.remove(key);
        this.pendingData.putParcelable(key, new ActivityResultData(intent, resultCode));
        return true;
    }

    public final LauncherHandle register(String key, ResultContract contract, ResultCallback callback) {
        // A key that is already registered keeps its request code; only new keys get one.
        if ((Integer) this.registered.get(key) == null) {
            // Takes the first generated request code that is not taken yet.
            RequestCodeGenerator generator = new RequestCodeGenerator(0);
            GeneratorSequence sequence = new GeneratorSequence(generator, new NextValueFunction(generator));
            Iterator iterator = new OnceSequence(sequence).iterator();
            Number number;
            do {
                if (!iterator.hasNext()) {
                    throw new NoSuchElementException("Sequence contains no element matching the predicate.");
                }
                number = (Number) iterator.next();
            } while (this.keyByRequestCode.containsKey(number.intValue()));
            int requestCode = number.intValue();
            this.keyByRequestCode.put(Integer.valueOf(requestCode), key);
            this.registered.put(key, Integer.valueOf(requestCode));
        }
        this.launchers.put(key, new CallbackAndContract(callback, contract));
        LinkedHashMap results = this.pendingResults;
        // Each stored result is removed before its callback runs, so it is delivered only once. A
        // parsed value from pendingResults goes out first, then raw data from pendingData, which
        // is parsed by the contract passed in now.
        if (results.containsKey(key)) {
            Object result = results.get(key);
            results.remove(key);
            callback.onResult(result);
        }
        Bundle bundle = this.pendingData;
        ActivityResultData resultData = (ActivityResultData) SharedHelpers.getParcelable(bundle, key, ActivityResultData.class);
        if (resultData != null) {
            bundle.remove(key);
            callback.onResult(contract.parseResult(resultData.data, resultData.resultCode));
        }
        return new LauncherHandle(3, this, key);
    }
}
