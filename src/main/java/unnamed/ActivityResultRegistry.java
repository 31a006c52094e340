package unnamed;

import android.content.Intent;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.NoSuchElementException;

public final class ActivityResultRegistry {
    public final LinkedHashMap keyByRequestCode = new LinkedHashMap<>();
    public final LinkedHashMap registered = new LinkedHashMap<>();
    public final LinkedHashMap additionalEntries = new LinkedHashMap<>();
    public final ArrayList pendingKeys = new ArrayList<>();
    public final transient LinkedHashMap launchers = new LinkedHashMap<>();
    public final LinkedHashMap pendingResults = new LinkedHashMap<>();
    public final Bundle pendingData = new Bundle();

    /**
     * Returns false only for a request code never registered. With a live callback and a pending
     * key, the parsed result is delivered at once. Otherwise the raw intent and code are kept in
     * pendingData for a later register, and any earlier buffered result for the key is dropped.
     */
    public final boolean onActivityResult(int i, int i2, Intent intent) {
        String str = (String) this.keyByRequestCode.get(Integer.valueOf(i));
        if (str == null) {
            return false;
        }
        CallbackAndContract callbackAndContract = (CallbackAndContract) this.launchers.get(str);
        if ((callbackAndContract != null ? callbackAndContract.callback : null) != null) {
            if (this.pendingKeys.contains(str)) {
                callbackAndContract.callback.onResult(callbackAndContract.contract.parseResult(intent, i2));
                this.pendingKeys.remove(str);
                return true;
            }
        }
        this.pendingResults.remove(str);
        ActivityResultData resultData = new ActivityResultData(intent, i2);
        this.pendingData.putParcelable(str, resultData);
        return true;
    }

    public final LauncherHandle register(String str, ResultContract contract, ResultCallback callback) {
        // A request code is assigned only on a key's first registration and reused afterwards.
        if ((Integer) this.registered.get(str) == null) {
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
            int intValue = number.intValue();
            this.keyByRequestCode.put(Integer.valueOf(intValue), str);
            this.registered.put(str, Integer.valueOf(intValue));
        }
        // Registering again replaces the earlier callback and contract.
        this.launchers.put(str, new CallbackAndContract(callback, contract));
        LinkedHashMap results = this.pendingResults;
        // A buffered parsed result goes out first, then raw data parsed with this contract. Each
        // is removed before its callback, so it is delivered at most once.
        if (results.containsKey(str)) {
            Object result = results.get(str);
            results.remove(str);
            callback.onResult(result);
        }
        Bundle bundle = this.pendingData;
        ActivityResultData resultData = (ActivityResultData) SharedHelpers.getParcelable(bundle, str, ActivityResultData.class);
        if (resultData != null) {
            bundle.remove(str);
            callback.onResult(contract.parseResult(resultData.data, resultData.resultCode));
        }
        return new LauncherHandle(3, this, str);
    }
}
