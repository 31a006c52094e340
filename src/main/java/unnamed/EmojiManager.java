/*
 * Builds a bit set of emoji-presentation code points on a background thread, then publishes it on
 * the main thread and wakes the waiting watchers. The watcher set and the table are touched only
 * inside main-thread posts, so the set needs no lock. loadState is volatile so that other threads
 * can read it directly.
 */
package unnamed;

import android.icu.lang.UCharacter;
import android.icu.lang.UProperty;
import android.os.Handler;
import android.os.Looper;
import android.text.Spannable;
import android.text.Spanned;

import java.util.BitSet;
import java.util.LinkedHashSet;

/**
 * Marks each emoji in a text with an EmojiSpan. Its emoji table loads once in the background
 * (load state 0 while loading, 1 when loaded); watchers registered meanwhile are told when it is
 * done.
 */
public final class EmojiManager {
    public static volatile EmojiManager instance;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final LinkedHashSet<EditTextInitCallback> watchers = new LinkedHashSet<>();
    private volatile int loadState;
    private BitSet emojiCodePoints;

    /**
     * Creates the shared instance, once, and starts loading its table.
     */
    public static synchronized EmojiManager init() {
        if (instance == null) {
            EmojiManager manager = new EmojiManager();
            instance = manager;
            // The thread starts only after instance is set, under the class lock, so a second init
            // returns the same manager and never starts another load.
            new Thread(manager::load, "emoji-load").start();
        }
        return instance;
    }

    public static EmojiManager getInstance() {
        return instance;
    }

    public int getLoadState() {
        return loadState;
    }

    /**
     * Collects the code points shown as emoji by default (planes 0 and 1 hold them all), then on
     * the main thread marks the table loaded and tells the watchers.
     */
    private void load() {
        BitSet codePoints = new BitSet();
        // 0x20000 covers 131072 code points, U+0000 through U+1FFFF.
        for (int codePoint = 0; codePoint < 0x20000; codePoint++) {
            if (UCharacter.hasBinaryProperty(codePoint, UProperty.EMOJI_PRESENTATION)) {
                codePoints.set(codePoint);
            }
        }
        mainHandler.post(() -> {
            // Table first, then state, then watchers, so a watcher that calls process finds the
            // table ready.
            emojiCodePoints = codePoints;
            loadState = 1;
            for (EditTextInitCallback watcher : watchers) {
                watcher.onInitialized();
            }
            // Cleared after notifying, so each waiting watcher runs once; later registrations take
            // the loadState == 1 branch.
            watchers.clear();
        });
    }

    /**
     * Puts an EmojiSpan on each emoji code point in [start, end) that has none yet; called once
     * the table is loaded.
     */
    public void process(Spannable text, int start, int end) {
        if (text == null) {
            return;
        }
        int index = start;
        while (index < end) {
            // Steps by code point, so a surrogate pair is one unit: U+1F600 at index 1 gives next
            // = 3 and a span over [1, 3).
            int codePoint = Character.codePointAt(text, index);
            int next = index + Character.charCount(codePoint);
            // emojiCodePoints is null until the table loads, so an earlier call throws
            // NullPointerException. Any overlapping EmojiSpan skips the point, so repeated runs
            // add no duplicates.
            if (emojiCodePoints.get(codePoint) && text.getSpans(index, next, EmojiSpan.class).length == 0) {
                text.setSpan(new EmojiSpan(codePoint), index, next, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            index = next;
        }
    }

    /**
     * Keeps the watcher (once) until loading ends; once loaded it is told at once, on the main
     * thread.
     */
    public void registerWatcher(EditTextInitCallback watcher) {
        mainHandler.post(() -> {
            if (loadState == 1) {
                watcher.onInitialized();
            } else {
                // A set, so the same watcher object registered twice during loading is told only
                // once.
                watchers.add(watcher);
            }
        });
    }

    /**
     * Marks one emoji code point.
     */
    public static final class EmojiSpan {
        public final int codePoint;

        public EmojiSpan(int codePoint) {
            this.codePoint = codePoint;
        }
    }
}
