// Stand-in for the Piano Analytics SDK (not served): the tracker whose session the lifecycle renews.
package functions;

public interface Tracker {
    void renewSession();
}
