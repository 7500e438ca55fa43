/*
 * Host stand-in for the phone: starts the app on this machine. It runs the service replacement
 * (stub.TicketServer) on 127.0.0.1, opens the launcher activity LogoActivity under Robolectric, runs
 * the main looper until the start chain settles on the splash (or a dialog), and prints what the
 * screen shows. Started by the README's start command; not one of the tests.
 */
package host;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.privavo.ticket.LogoActivity;
import com.privavo.ticket.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import stub.TicketServer;

@RunWith(RobolectricTestRunner.class)
public class StartApp {
	@Test
	public void start() throws Exception {
		TicketServer server = TicketServer.start(Integer.getInteger("stub.port"));
		System.out.println("service replacement on " + server.base());
		try {
			LogoActivity logo = Robolectric.buildActivity(LogoActivity.class).setup().get();
			View splash = logo.findViewById(R.id.chck_update_layout);
			for (long end = System.currentTimeMillis() + 30000; System.currentTimeMillis() < end
					&& splash.getVisibility() != View.VISIBLE && ShadowAlertDialog.getLatestAlertDialog() == null; Thread.sleep(50)) {
				shadowOf(Looper.getMainLooper()).idle();
			}
			System.out.println("---- screen: " + logo.getClass().getSimpleName());
			print(logo.getWindow().getDecorView(), "");
			AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
			if (dialog != null) {
				System.out.println("---- dialog: " + shadowOf(dialog).getTitle() + " " + shadowOf(dialog).getMessage());
			}
		} finally {
			server.stop();
		}
	}

	private static void print(View view, String indent) {
		if (view.getVisibility() != View.VISIBLE) {
			return;
		}
		if (view instanceof TextView) {
			System.out.println(indent + "[" + ((TextView) view).getText() + "]");
		} else if (view instanceof ImageView) {
			System.out.println(indent + "<picture " + ((ImageView) view).getContentDescription() + ">");
		} else if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				print(((ViewGroup) view).getChildAt(i), indent + "  ");
			}
		}
	}
}
