package com.normenia.global;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.normenia.api.response.ApiResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Base of every screen of the app.
 */
public class BaseActivity extends AppCompatActivity {

    /**
     * What a screen does with a successful answer of the server.
     */
    public interface Shown<T> {
        void show(T body);
    }

    /**
     * Shows a vertical list as the whole screen.
     */
    protected RecyclerView showList() {
        RecyclerView list = new RecyclerView(this);
        list.setLayoutManager(new LinearLayoutManager(this));
        setContentView(list);
        return list;
    }

    /**
     * Hands a successful answer to the screen; toasts the server's message, or the failure, otherwise.
     */
    protected <T extends ApiResponse<?>> Callback<T> answer(final Shown<T> shown) {
        return new Callback<T>() {
            @Override
            public void onResponse(Call<T> call, Response<T> response) {
                T body = response.body();
                if (body != null && body.isSuccess()) {
                    shown.show(body);
                } else if (body != null) {
                    MyFunctions.toastShort(BaseActivity.this, body.getMessage());
                }
            }

            @Override
            public void onFailure(Call<T> call, Throwable t) {
                MyFunctions.toastShort(BaseActivity.this, t.getMessage());
            }
        };
    }
}
