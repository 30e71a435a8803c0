// Stand-in for China Mobile's SSO SDK (com.cmic.sso.sdk), which no registry serves.
// TokenListener: a request's answer as JSON.
package com.cmic.sso.sdk.auth;

import org.json.JSONObject;

public interface TokenListener {
    void onGetTokenComplete(int requestCode, JSONObject json);
}
