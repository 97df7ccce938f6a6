package com.normenia.api.request;

import android.content.Context;

import com.normenia.global.MyFunctions;

/**
 * Asks for the modules hidden from the signed-in user's type.
 */
public class GetModulesRequest {
    String from_user_id;
    String user_type;

    public GetModulesRequest(Context context) {
        from_user_id = MyFunctions.getSharedPrefs(context, "from_user_id", "");
        user_type = MyFunctions.getSharedPrefs(context, "user_type", "");
    }
}
