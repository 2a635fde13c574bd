// Stand-in for Google Play services' tasks library (not part of this project): told when a task
// fails.
package tasks;

public interface FailureListener {
    void onFailure(Exception e);
}
