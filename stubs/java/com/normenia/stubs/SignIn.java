/*
 * Stand-in for the sign-in, which is not part of this code: saves a user of
 * stubs/school-data.json as the signed-in user, as the app's login would.
 */
package com.normenia.stubs;

import android.content.Context;

import com.google.gson.JsonObject;
import com.normenia.global.Constants;
import com.normenia.global.MyFunctions;

import java.io.IOException;

public class SignIn {

    public static void as(Context context, String userId) throws IOException {
        JsonObject user = SchoolServer.user(userId);
        if (user == null) {
            throw new IllegalArgumentException("No user '" + userId + "' in " + SchoolServer.DATA);
        }
        MyFunctions.setSharedPrefs(context, "from_user_id", userId);
        MyFunctions.setSharedPrefs(context, "user_type", user.get("user_type").getAsString());
        MyFunctions.setSharedPrefs(context, Constants.is_sub_admin, user.get("is_sub_admin").getAsString());
    }
}
