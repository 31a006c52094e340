/*
 * Launches PaySheetController with "baseUrl" and "purchaseId" extras so the activity builds its
 * own dependency graph. It waits until a load finishes or fails, then prints the visible texts
 * depth-first and draws the content view into a PNG. Content is checked only for the default
 * purchase; any other id just produces the output and the graph-identity check.
 */
package unnamed;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import unnamed.stub.BackendServer;

/**
 * The start: the README's start command runs this. It starts the backend stand-in, opens the
 * pay sheet for the purchase in -DpurchaseId, prints the texts that the checkout screen shows and
 * writes target/checkout.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest {

    @Test
    public void startShowsTheCheckoutScreenOfThePurchase() throws Exception {
        BackendServer server = BackendServer.start();
        // Cleared so the activity creates the container from the intent's "baseUrl". The final
        // assertSame checks that the activity's presenter is the one that container holds.
        DependencyContainer.instance = null;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PaySheetController.class)
                .putExtra("baseUrl", server.baseUrl())
                .putExtra("purchaseId", System.getProperty("purchaseId", BackendServer.DEFAULT_PURCHASE_ID));
        PaySheetController activity = Robolectric.buildActivity(PaySheetController.class, intent).setup().get();
        // Allows 15 s. Unlike the other tests' waits, this loop ends silently on timeout, so the
        // output reflects whatever state was reached.
        long end = System.currentTimeMillis() + 15000;
        while (activity.presenter.state.value == EmptyDealState.INSTANCE && activity.presenter.events.value != NetworkErrorEvent.INSTANCE
                && System.currentTimeMillis() < end) {
            shadowOf(getMainLooper()).idle();
            Thread.sleep(10);
        }
        // One more idle so views updated by the last state change are laid out before they are
        // read and drawn.
        shadowOf(getMainLooper()).idle();
        View root = activity.findViewById(android.R.id.content);
        StringBuilder texts = new StringBuilder();
        collectTexts(root, texts);
        System.out.println("Checkout screen:\n" + texts);
        // The size is the laid-out root size. Bitmap.createBitmap throws if the width or height is
        // zero.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative to the working directory, and mkdirs creates "target" if it is
        // missing.
        new File("target").mkdirs();
        try (FileOutputStream out = new FileOutputStream("target/checkout.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        server.stop();
        assertSame(activity.presenter, DependencyContainer.instance.paySheetPresenter.getValue());
        // A custom purchase id may end in an info or error state, so the ready state and the "199"
        // text are required only for the default purchase.
        if (System.getProperty("purchaseId") == null) {
            assertTrue(activity.presenter.state.value instanceof ReadyDealState);
            assertTrue(texts.toString(), texts.toString().contains("199"));
        }
    }

    /**
     * Walks the tree depth-first in child order. An invisible or gone view skips its whole
     * subtree, and empty texts are left out.
     */
    private static void collectTexts(View view, StringBuilder texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
