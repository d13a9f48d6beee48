package app.billing;

/**
 * What the theme repository's flows emit: LoadingResult, then SuccessResult or ErrorResult.
 */
public abstract class Result {
}
