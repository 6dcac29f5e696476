/*
 * Callback passing the implementer the MyOrdersResponse once the user's orders are listed.
 */
package com.dravedor.el_bait.Network.Listeners;

import com.dravedor.el_bait.Network.Responses.MyOrdersResponse;

public interface MyOrdersListener {
    public void isMyOrdersListed(MyOrdersResponse myOrdersResponse);

}
