/*
 * Use case taking a request model and a presenter for output.
 */
package pl.allelin.clean.uc;

public interface CleanPresenterUseCase<Rq, Pr> {
    void execute(Rq requestModel, Pr presenter);
}
