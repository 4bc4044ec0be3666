/*
 * Use case that takes only a presenter to report results to.
 */
package pl.allelin.clean.uc;

public interface CleanNoRequestPresenterUseCase<Pr> {
    void execute(Pr presenter);
}
