package com.tornevo.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.gson.JsonParser;
import com.tornevo.core.model.AttemptTestModel;
import com.tornevo.core.model.TestAttemptModel;
import com.tornevo.core.model.TestAttemptServerResponseModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import app.api.ApiClient;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import server.StubServer;

/** The app's API client against the stand-in server: a good reply and an error reply, on the main thread. */
@RunWith(RobolectricTestRunner.class)
public class ApiClientTest {

    @Before
    public void setUp() throws Exception {
        StubServer.start();
    }

    private static <T> Response<T> reply(Call<T> call) throws InterruptedException {
        AtomicReference<Response<T>> reply = new AtomicReference<>();
        call.enqueue(new Callback<T>() {
            @Override
            public void onResponse(Call<T> c, Response<T> response) {
                assertEquals(Looper.getMainLooper(), Looper.myLooper());
                reply.set(response);
            }

            @Override
            public void onFailure(Call<T> c, Throwable t) {
                throw new AssertionError(t);
            }
        });
        for (long end = System.currentTimeMillis() + 20_000; System.currentTimeMillis() < end && reply.get() == null; ) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertNotNull("reply arrived", reply.get());
        return reply.get();
    }

    @Test
    public void attemptsOfATestAreListed() throws Exception {
        Response<AttemptTestModel> response = reply(ApiClient.getInstance().getApi().checkAttempts(Map.of("start", "0", "test_id", "102", "user_id", "7")));
        assertEquals(200, response.code());
        assertEquals(1, response.body().getTotal());
        TestAttemptModel attempt = response.body().getData().get(0);
        assertEquals("0", attempt.isCompleted());
    }

    @Test
    public void resultOfAnUnattemptedTestIsAnError() throws Exception {
        Response<TestAttemptServerResponseModel> response = reply(ApiClient.getInstance().getApi().getTestResult(Map.of("test_id", "101", "user_id", "8")));
        assertFalse(response.isSuccessful());
        assertEquals(404, response.code());
        assertEquals(404, JsonParser.parseString(response.errorBody().string()).getAsJsonObject().get("status").getAsInt());
    }
}
