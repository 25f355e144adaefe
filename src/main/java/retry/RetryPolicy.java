/*
 * Provides the handler for RxJava retryWhen. Each upstream error is paired with an attempt number
 * from 1 to maxRetries + 1. Connection errors, timeouts and IRApiException codes 1002 or 1005 are
 * retried after a delay that grows linearly with the attempt number. Any other error, and any
 * error on the final attempt, is emitted as an error, which ends the retries.
 */
package retry;

import io.reactivex.functions.Function;

import com.briroto.drama.ireel.tv.net.IRApiException;

import app.display.Logger;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

public class RetryPolicy implements Function<Observable<? extends Throwable>, Observable<?>> {
    /**
     * These defaults are always replaced, because the only constructor sets all three fields.
     */
    public int maxRetries = 0;
    public long initialDelayMs = 500;
    public long stepDelayMs = 3000;

    public RetryPolicy(int maxRetries, long initialDelayMs, long stepDelayMs) {
        this.maxRetries = maxRetries;
        this.initialDelayMs = initialDelayMs;
        this.stepDelayMs = stepDelayMs;
    }

    @Override
    public Observable<?> apply(Observable<? extends Throwable> observable) throws Exception {
        return observable
                // 1. 使用zip操作符，将异常与1——maxRetries+1组成RetryAttempt
                .zipWith(Observable.range(1, maxRetries + 1),
                        new io.reactivex.functions.BiFunction<Throwable, Integer, RetryAttempt>(){
                            @Override
                            public RetryAttempt apply(Throwable throwable, Integer integer) throws Exception {
                                return new RetryAttempt(throwable, integer);
                            }
                        })
                .flatMap(new Function<RetryAttempt, ObservableSource<?>>(){
                    @Override
                    public ObservableSource<?> apply(RetryAttempt retryAttempt) throws Exception {
                        // Only retries are logged, not the first attempt, which has count 1.
                        if (retryAttempt.count > 1) {
                            Logger.log("Retry count：" + retryAttempt.count);
                        }
                        // Stays 0 for anything but IRApiException, so codes 1002 and 1005 can only
                        // match API errors.
                        int resultCode = 0;

                        if (retryAttempt.error instanceof IRApiException) {
                            resultCode = ((IRApiException)retryAttempt.error).getCode();
                        }


                        if (retryAttempt.error instanceof ConnectException ||
                                retryAttempt.error instanceof SocketTimeoutException ||
                                resultCode == 1002 ||
                                resultCode == 1005 ||
                                retryAttempt.error instanceof SocketTimeoutException ||
                                retryAttempt.error instanceof TimeoutException) {

                            // For example, with maxRetries 3, a 500 ms initial delay and a 3000 ms
                            // step, attempts 1 to 3 wait 500, 3500 and 6500 ms. Attempt 4 is not
                            // retried and passes its error through.
                            if (retryAttempt.count < maxRetries + 1) {
                                // When the timer emits, retryWhen resubscribes to the source. The
                                // arithmetic is done in long because stepDelayMs is long.
                                return Observable.timer(
                                        initialDelayMs + (retryAttempt.count - 1) * stepDelayMs,
                                        TimeUnit.MILLISECONDS);
                            }
                        }
                        return Observable.error(retryAttempt.error);
                    }
                });

    }

    /**
     * Inner, non-static class that pairs one upstream error with its 1-based attempt number from
     * the zip.
     */
    public class RetryAttempt {

        public int count;
        public Throwable error;

        public RetryAttempt(Throwable throwable, int i) {
            this.count = i;
            this.error = throwable;
        }


    }
}
