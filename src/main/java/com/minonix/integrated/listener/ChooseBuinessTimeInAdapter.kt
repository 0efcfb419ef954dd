/*
 * Callback contract that receives an Int identifier together with a ModifyMiddleLowAddSubmit
 * payload.
 */
package com.minonix.integrated.listener

import com.minonix.integrated.resp.station.ModifyMiddleLowAddSubmit

/*
* 在中低到客更改接口
* */
interface ChooseBuinessTimeInAdapter {
    fun chooseBuinessTimePoPu(
        _identifierNumber: Int,
        modifyMiddleLowAddSubmit: ModifyMiddleLowAddSubmit
    )
}
