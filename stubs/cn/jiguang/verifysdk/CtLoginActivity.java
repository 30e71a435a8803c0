// Stand-in for the JVerification SDK (cn.jiguang.verifysdk), which no registry serves.
// CtLoginActivity: the one-key login page the carrier flows open (intent extras: operator
// CM/CU/CT, mobile (masked number), appId, appSecret, accessCode). It shows the title, the number
// and the login button of the JVerifyUIConfig set with setCustomUIWithConfig. The button asks the
// operator's login; going back ends the login as cancelled (6002). Declare it in the manifest.
package cn.jiguang.verifysdk;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cmic.sso.sdk.auth.AuthnHelper;

import cn.jiguang.verifysdk.api.JVerificationInterface;
import cn.jiguang.verifysdk.api.JVerifyUIConfig;
import cn.jiguang.verifysdk.login.AuthController;
import cn.jiguang.verifysdk.login.CtAuthManager;
import cn.jiguang.verifysdk.login.UnicomLoginManager;

public class CtLoginActivity extends Activity implements AuthPage {
    private String operator;
    private boolean loggingIn;
    private boolean ended;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        operator = getIntent().getStringExtra("operator");
        JVerifyUIConfig ui = JVerificationInterface.getCustomUIConfig();
        LinearLayout page = new LinearLayout(this);
        page.setOrientation(LinearLayout.VERTICAL);
        page.setGravity(Gravity.CENTER_HORIZONTAL);
        TextView title = new TextView(this);
        title.setText(ui.navText);
        title.setTextColor(ui.navTextColor);
        title.setBackgroundColor(ui.navColor);
        title.setGravity(Gravity.CENTER);
        page.addView(title, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        TextView number = new TextView(this);
        number.setText(getIntent().getStringExtra("mobile"));
        number.setTextColor(ui.numberColor);
        page.addView(number);
        Button login = new Button(this);
        login.setText(ui.logBtnText);
        login.setTextColor(ui.logBtnTextColor);
        login.setOnClickListener(v -> login());
        page.addView(login);
        setContentView(page);
        AuthController controller = controller();
        if (controller != null) {
            controller.setAuthPage(this);
        } else {
            AuthnHelper.getInstance().onPageShown(this);
        }
    }

    /** The manager of a CT or CU login; CM logins go through AuthnHelper. */
    private AuthController controller() {
        if ("CT".equals(operator)) return CtAuthManager.getInstance();
        if ("CU".equals(operator)) return UnicomLoginManager.getInstance(this);
        return null;
    }

    private void login() {
        if (loggingIn || ended) return;
        loggingIn = true;
        String appId = getIntent().getStringExtra("appId");
        String appSecret = getIntent().getStringExtra("appSecret");
        if ("CT".equals(operator)) {
            CtAuthManager.getInstance().login(getIntent().getStringExtra("accessCode"), (code, content, op) -> loggingIn = false);
        } else if ("CU".equals(operator)) {
            UnicomLoginManager.getInstance(this).requestLoginToken(appId, appSecret, (code, content, op) -> loggingIn = false);
        } else {
            AuthnHelper.getInstance().onLoginClicked();
        }
    }

    @Override
    public void onBackPressed() {
        if (!ended) {
            ended = true;
            AuthController controller = controller();
            if (controller != null) {
                controller.onAuthFinished(6002);
            } else {
                AuthnHelper.getInstance().onPageCancelled();
            }
        }
        finish();
    }

    @Override
    public void close() {
        ended = true;
        finish();
    }
}
