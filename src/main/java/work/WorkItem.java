package work;

/**
 * A unit of work that a BackgroundWorker carries out.
 */
public interface WorkItem {
}
