package pl.jaldevo.clean;

/**
 * Contract for an action that runs through one execute call with no arguments.
 */
public interface UseCase {

    void execute();

}
