/*
 * Contract that maps a Request plus RequestOptions to a resulting Request.
 */
package app.transform;

import options.RequestOptions;

import request.Request;

public interface RequestTransformer {
    Request transform(Request connectionCache, RequestOptions requestOptions);
}
