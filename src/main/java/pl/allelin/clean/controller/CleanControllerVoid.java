/*
 * Runs a use case that takes no request and has nothing to show, since no view is set.
 */
package pl.allelin.clean.controller;

import pl.allelin.clean.uc.CleanNoRequestUseCase;

public abstract class CleanControllerVoid<Uc extends CleanNoRequestUseCase> extends ReflectionCleanController<Void> {
    protected Uc useCase;

    public CleanControllerVoid(Uc useCase) {
        this.useCase = useCase;
    }

    public void handle() {
        useCase.execute();
    }
}
