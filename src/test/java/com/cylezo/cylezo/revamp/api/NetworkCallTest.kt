/*
 * Checks how NetworkCall turns one HTTP exchange into Resource statuses, using the app's Retrofit
 * factory pointed at a MockWebServer. start() installs a dispatcher that holds every answer until
 * the observer has seen LOADING, then passes the server's root URL to
 * EndpointSelectorActivity.saveEndpoint. statuses() builds the service, observes the LiveData and
 * pumps the main looper until two statuses arrive. Each test queues one answer and expects LOADING
 * followed by the status for that answer.
 */
package com.cylezo.cylezo.revamp.api

import android.os.Looper
import com.cylezo.cylezo.activity.EndpointSelectorActivity
import com.cylezo.cylezo.service.SplashScreenService
import okhttp3.OkHttpClient
import okhttp3.ResponseBody
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.QueueDispatcher
import okhttp3.mockwebserver.RecordedRequest
import okhttp3.mockwebserver.SocketPolicy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/** The network layer: an HTTP answer becomes a Resource through NetworkCall and the app's Retrofit. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class NetworkCallTest {
    private val server = MockWebServer()
    /**
     * Counted down by the observer on LOADING and awaited by the dispatcher; JUnit creates a new
     * instance for each test, so each test gets a fresh latch.
     */
    private val loadingSeen = CountDownLatch(1)

    @Before
    fun start() {
        // The server answers only once LOADING has reached the observer, so a fast answer can't replace it unseen.
        server.dispatcher = object : QueueDispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                // If LOADING never arrives, the answer is still sent once the 10-second wait ends.
                loadingSeen.await(10, TimeUnit.SECONDS)
                return super.dispatch(request)
            }
        }
        server.start()
        EndpointSelectorActivity.saveEndpoint(RuntimeEnvironment.getApplication(), server.url("/").toString())
    }

    @After
    fun stop() = server.shutdown()

    private fun statuses(): List<Resource.Status> {
        val service = com.microsoft.clarity.po.AppModule_ProvideRetrofitFactory.a(OkHttpClient.Builder().addInterceptor(com.microsoft.clarity.po.AppModule_ProvideEndpointInterceptorFactory.a(null)).build()).create(SplashScreenService::class.java)
        val seen = mutableListOf<Resource.Status>()
        NetworkCall<ResponseBody>().execute(service.companyDetail).observeForever {
            seen.add(it.status)
            if (it.status == Resource.Status.LOADING) loadingSeen.countDown()
        }
        // LiveData delivers on the main looper, which Robolectric runs only when idled, so the
        // loop idles it every 20 ms until two statuses or 10 seconds; on timeout fewer than two
        // are returned and the equality check fails.
        val end = System.currentTimeMillis() + 10_000
        while (seen.size < 2 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        return seen
    }

    @Test
    fun successfulAnswerIsLoadingThenSuccess() {
        server.enqueue(MockResponse().setBody("{\"name\":\"x\"}"))
        assertEquals(listOf(Resource.Status.LOADING, Resource.Status.SUCCESS), statuses())
        assertEquals("/v1/app/settings/company", server.takeRequest().path)
    }

    @Test
    fun httpErrorIsError() {
        server.enqueue(MockResponse().setResponseCode(422).setBody("{\"message\":\"bad\"}"))
        assertEquals(listOf(Resource.Status.LOADING, Resource.Status.ERROR), statuses())
    }

    @Test
    fun brokenConnectionIsFailure() {
        server.enqueue(MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AFTER_REQUEST))
        assertEquals(listOf(Resource.Status.LOADING, Resource.Status.FAILURE), statuses())
    }
}
