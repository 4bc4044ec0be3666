/*
 * Use case that needs neither input nor a presenter.
 */
package pl.allelin.clean.uc;

public interface CleanNoRequestUseCase {
    void execute();
}
