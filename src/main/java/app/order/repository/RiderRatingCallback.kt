/*
 * Reports the result of a rider rating call through repository.iCallback, passing a returned
 * integer rating to logScreen and every other outcome to logEvent as a message.
 */
package app.order.repository

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class RiderRatingCallback(private val repository: OrderRepository):Callback<Int>{
    override fun onResponse(call: Call<Int>?, response: Response<Int>?) {
        try{
            if(response!=null){
                if(response.isSuccessful){
                    if (response.code() == 200) {
                        // A null body makes this cast throw, and the catch below logs the fallback
                        // message instead.
                        val rating = response.body() as Int
                        repository.iCallback.logScreen(rating)
                    } else {
                        repository.iCallback.logEvent(response.message())
                    }
                }else{
                    // Uses the error body text when there is one, otherwise the status message.
                    repository.iCallback.logEvent(response.errorBody()?.string() ?: response.message())
                }
            }else{
                repository.iCallback.logEvent("Ops.., Rider rating not available")
            }
        }catch (ex:Exception){
            ex.printStackTrace()
            repository.iCallback.logEvent("Ops.., Rider rating not available")
        }


    }

    override fun onFailure(call: Call<Int>?, t: Throwable?) {
        if(t!=null){
            var message=t.message.toString()
            // A message containing Failed is replaced with a connectivity hint; a null message is
            // logged as the text null.
            if(message.contains("Failed"))
                message="Failed to connect with Rider Server. Check Internet Connection"
            else
                message=t.message.toString()
            repository.iCallback.logEvent(message!!)
        }
    }

}
