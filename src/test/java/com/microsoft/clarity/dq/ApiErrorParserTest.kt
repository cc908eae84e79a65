/*
 * Builds JSON response bodies from strings, passes them to ApiErrorParser.a, and checks the
 * ApiError returned. The tests cover the server's message and status code, "error" taking
 * precedence over "message", a generic message for absent or unusable bodies, and data read as
 * OtpNotConfirmedModel only when it has that model's fields.
 */
package com.microsoft.clarity.dq

import com.cylezo.cylezo.revamp.apiModels.response.OtpNotConfirmedModel
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The error body of a failed call becomes the ApiError that every screen shows (dq.j). */
class ApiErrorParserTest {
    /**
     * A null string stays a null body instead of becoming an empty one.
     */
    private fun parse(body: String?) = ApiErrorParser.a(body?.toResponseBody("application/json".toMediaType()))

    @Test
    fun readsTheServersMessageAndCode() {
        val error = parse("{\"success\":false,\"message\":\"Invalid password\",\"status_code\":422}")
        assertFalse(error.success)
        assertEquals("Invalid password", error.errorMessage)
        assertEquals(422, error.statusCode)
        // "error" wins over "message" for the text shown
        assertEquals("Bad token", parse("{\"error\":\"Bad token\",\"message\":\"other\"}").errorMessage)
    }

    @Test
    fun emptyOrNonJsonBodiesGiveTheGenericMessage() {
        // The four cases are no body, an empty body, HTML, and a JSON array instead of an object.
        for (body in listOf(null, "", "<html>502</html>", "[1,2]")) {
            assertEquals("Something went wrong", parse(body).errorMessage)
        }
    }

    @Test
    fun anUnconfirmedOtpAccountCarriesItsVerificationData() {
        val error = parse("{\"message\":\"Verify your number\",\"data\":{\"token\":\"t1\",\"mobile\":\"9876543210\"}}")
        val data = error.data
        assertTrue(data is OtpNotConfirmedModel)
        assertEquals("t1", (data as OtpNotConfirmedModel).token)
        assertEquals("9876543210", data.mobile)
        // A data object without the token and mobile fields is not read as OtpNotConfirmedModel.
        assertFalse(parse("{\"data\":{\"orders\":3}}").data is OtpNotConfirmedModel)
    }
}
