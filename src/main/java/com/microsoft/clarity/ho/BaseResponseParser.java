package com.microsoft.clarity.ho;

import java.util.ArrayList;

/**
 * Base of the response models that parse a raw response body themselves. NetworkCall hands the
 * body of a successful call to {@link #parser(Object, ArrayList)} of the payload it was given and
 * carries the returned object as the Resource's extra data.
 */
public abstract class BaseResponseParser {

    /** Parses the body (usually an okhttp3.ResponseBody) into a new model object. */
    public abstract Object parser(Object jsonObjectMain, ArrayList<Object> listJsonObjectStatistic);

    public Object parser(Object jsonObjectMain) {
        return parser(jsonObjectMain, null);
    }
}
