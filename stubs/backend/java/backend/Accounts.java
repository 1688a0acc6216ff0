package backend;

/** Sign-up, OTP and login endpoints. */
class Accounts {
    static void register(Backend backend) {
    }
}
