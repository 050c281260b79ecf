/*
 * Converts inquiry models between layers: a presentation-side SayyadInquiryInfo becomes a domain
 * SayyadInquiryInfoEntity, and a domain SayyadInquiryResultEntity becomes an InquiryResult. Result
 * mapping runs down three levels: each result row is mapped to an InquiryKeyValue, and each entry
 * in that row's nested lists is mapped to a KeyValue.
 */
package ir.dradevo.kilid.model

import ir.dradevo.kilid.common.domain.model.KeyValue
import ir.dradevo.kilid.framework.core.domain.model.KeyValueEntity
import ir.dradevo.kilid.framework.core.domain.model.SayyadInquiryInfoEntity
import ir.dradevo.kilid.framework.core.domain.model.SayyadInquiryResultEntity
import ir.dradevo.kilid.framework.core.domain.model.ValueArrayKeyValueEntity
import unnamed.InquiryResult

/**
 * sayyadId is carried over as sayyadCode; the other three fields keep their names.
 */
internal fun SayyadInquiryInfo.mapToDomainModel() =
    SayyadInquiryInfoEntity(
        sayyadCode = this.sayyadId,
        date = this.date,
        amount = this.amount,
        idCode = this.idCode,
    )

internal fun SayyadInquiryResultEntity.mapToPresentationModel(): InquiryResult =
    InquiryResult(inquiryResult.map { it.mapToPresentationModel() })

/**
 * A null valueArray stays null rather than becoming empty. The list-of-lists shape is kept, so
 * [[a, b], [c]] becomes two lists holding 2 and 1 KeyValue.
 */
internal fun ValueArrayKeyValueEntity.mapToPresentationModel(): InquiryKeyValue {
    return InquiryKeyValue(
        key, value, valueArray?.map {
            it.map {
                // Here `it` is the inner element and shadows the outer list's `it`.
                it.mapToPresentationModel()
            }
        }
    )
}

internal fun KeyValueEntity.mapToPresentationModel(): KeyValue {
    return KeyValue(value = value, key = key, type = type)
}
