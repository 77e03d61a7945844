/*
 * Retry policy for the allotment request: it reports a 50000 ms timeout and rethrows the error
 * passed to retry, so Volley makes no further attempt.
 */
package app.dalrizo.gym;

import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;

class AllotGymRetryPolicy implements RetryPolicy
{

	private final ExerciseCatAdapter adapter;

	AllotGymRetryPolicy(ExerciseCatAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public int getCurrentTimeout()
	{
		return 50000;
	}

	@Override
	public int getCurrentRetryCount()
	{
		return 50000;
	}

	@Override
	public void retry(VolleyError volleyError) throws VolleyError
	{
		throw volleyError;
	}
}
