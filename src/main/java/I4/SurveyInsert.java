package I4;

import com.google.android.gms.common.api.internal.ApiExceptionMapper;

/**
 * Play services' ApiExceptionMapper (turns a failed Status into an ApiException), under the name
 * u4.SurveyHolder, the default API settings, gives it.
 */
public class SurveyInsert extends ApiExceptionMapper {
}
