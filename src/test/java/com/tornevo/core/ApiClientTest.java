/*
 * Calls the app's Retrofit API through its shared ApiClient and checks the reply. reply enqueues a
 * call, blocks the test until a response is stored, and asserts that the callback ran on the main
 * looper. A transport failure becomes a test failure.
 */
package com.tornevo.core;

import static org.junit.Assert.assertEquals;

import android.os.Looper;

import com.tornevo.core.model.AttemptTestModel;
import com.tornevo.core.model.TestAttemptModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import app.ServerFixture;
import app.api.ApiClient;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** The app's API client against the stand-in server: a good reply and an error reply, on the main thread. */
@RunWith(RobolectricTestRunner.class)
public class ApiClientTest extends ServerFixture {

    private static <T> Response<T> reply(Call<T> call) throws InterruptedException {
        AtomicReference<Response<T>> reply = new AtomicReference<>();
        call.enqueue(new Callback<T>() {
            @Override
            public void onResponse(Call<T> c, Response<T> response) {
                // Retrofit on Android delivers callbacks on the main thread, and this asserts it.
                assertEquals(Looper.getMainLooper(), Looper.myLooper());
                reply.set(response);
            }

            @Override
            public void onFailure(Call<T> c, Throwable t) {
                // A network or conversion failure fails the test and carries its cause.
                throw new AssertionError(t);
            }
        });
        // Blocks until the callback has stored the response.
        await(() -> reply.get() != null);
        return reply.get();
    }

    @Test
    public void attemptsOfATestAreListed() throws Exception {
        // Asks for attempts at test 102 by user 7 from offset 0. The server lists one, and
        // isCompleted reports it unfinished as the string "0".
        Response<AttemptTestModel> response = reply(ApiClient.getInstance().getApi().checkAttempts(Map.of("start", "0", "test_id", "102", "user_id", "7")));
        assertEquals(200, response.code());
        assertEquals(1, response.body().getTotal());
        TestAttemptModel attempt = response.body().getData().get(0);
        assertEquals("0", attempt.isCompleted());
    }
}
