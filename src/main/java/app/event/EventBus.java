package app.event;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

/**
 * The app's event bus on RxJava: post() reaches every current subscriber of toObservable();
 * postSticky() keeps the last payload under its tag for subscribers that come later.
 */
public final class EventBus {
    private static final EventBus DEFAULT = new EventBus();

    /**
     * Serialized so that posts may come from any thread. A PublishSubject replays nothing, so an
     * event is lost to anyone who subscribes after it was posted.
     */
    private final Subject<EventMessage> bus = PublishSubject.<EventMessage>create().toSerialized();
    private final Subject<Object[]> stickyBus = PublishSubject.<Object[]>create().toSerialized();
    private final Map<String, Object> stickies = new ConcurrentHashMap<>();

    public static EventBus getDefault() {
        return DEFAULT;
    }

    public static EventBus getInstance() {
        return DEFAULT;
    }

    public static EventBus get() {
        return DEFAULT;
    }

    public void post(EventMessage message) {
        bus.onNext(message);
    }

    public Observable<EventMessage> toObservable() {
        return bus;
    }

    public Observable<EventMessage> observable() {
        return toObservable();
    }

    public void postSticky(Object data, String tag) {
        // ConcurrentHashMap takes no nulls: a null tag or payload throws NullPointerException
        // before anything is emitted.
        stickies.put(tag, data);
        stickyBus.onNext(new Object[]{tag, data});
    }

    /**
     * Emits the last payload posted under the tag, if any, then every later one.
     */
    @SuppressWarnings("unchecked")
    public <T> Observable<T> toObservableSticky(String tag) {
        // Deferred, so each subscriber gets the payload that is current when it subscribes, not
        // when this method was called.
        return Observable.defer(() -> {
            Observable<T> later = stickyBus.filter(pair -> tag.equals(pair[0])).map(pair -> (T) pair[1]);
            Object last = stickies.get(tag);
            return last == null ? later : later.startWith((T) last);
        });
    }

    public void removeSticky(String tag) {
        // Subscribers already there keep running; only later ones no longer get the last payload.
        stickies.remove(tag);
    }
}
