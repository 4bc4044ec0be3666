/*
 * Use case taking a request model and reporting nothing back.
 */
package pl.allelin.clean.uc;

public interface CleanUseCase<Rq> {
    void execute(Rq requestModel);
}
