/*
 * Names the four authentication screens: login, registration, password recovery and email
 * confirmation.
 */
package app.trial;

public enum AuthScreen {
    Login,
    Register,
    PasswordRecovery,
    EmailConfirmation;

    AuthScreen() {
    }
}
