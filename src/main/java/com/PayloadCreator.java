/*
 * Turns a ServiceRequest into a safe-parcel block and back. writeToParcel opens a length-prefixed
 * header, writes each field under its numeric id and patches the length at the end.
 * createFromParcel reads that header's end position, then loops over tagged fields until it
 * reaches that position, dispatching on the id. Interface fields are written as raw binders taken
 * from the request's getters and come back as IBinder values handed to the ServiceRequest
 * constructor.
 */
package com;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

/** Creator of ServiceRequest: its fields as tagged blocks 1 to 17, listeners as wrapped binders. */
public class PayloadCreator implements Parcelable.Creator<ServiceRequest> {

    static void writeToParcel(ServiceRequest request, Parcel parcel, int flags) {
        // The returned start position must be passed to finishHeader once every field is written,
        // so the block length can be filled in.
        int start = ParcelWriter2.beginHeader(parcel);
        ParcelWriter2.writeInt(parcel, 1, request.version);
        ParcelWriter2.writeParcelable(parcel, 2, request.connectionInfo, flags, false);
        ParcelWriter2.writeBinder(parcel, 3, request.getCallbacksBinder(), false);
        ParcelWriter2.writeBinder(parcel, 4, request.getListenerBinder(), false);
        ParcelWriter2.writeBinder(parcel, 5, request.getGmsBinder(), false);
        ParcelWriter2.writeBinder(parcel, 6, request.getAccountBinder(), false);
        ParcelWriter2.writeString(parcel, 7, request.accountName, false);
        ParcelWriter2.writeBoolean(parcel, 8, request.forceRefresh);
        ParcelWriter2.writeString(parcel, 9, request.scopes, false);
        ParcelWriter2.writeBinder(parcel, 10, request.getOptionsBinder(), false);
        ParcelWriter2.writeInt(parcel, 11, request.requestId);
        ParcelWriter2.writeInt(parcel, 12, request.requestType);
        ParcelWriter2.writeString(parcel, 13, request.packageName, false);
        ParcelWriter2.writeParcelable(parcel, 14, request.policy, flags, false);
        ParcelWriter2.writeBinder(parcel, 15, request.getSessionBinder(), false);
        ParcelWriter2.writeString(parcel, 16, request.sessionId, false);
        ParcelWriter2.writeParcelable(parcel, 17, request.callerInfo, flags, false);
        ParcelWriter2.finishHeader(parcel, start);
    }

    @Override
    public ServiceRequest createFromParcel(Parcel parcel) {
        // Reads the block's header and returns the position where the block ends; the loop below
        // must stop exactly there.
        int end = SafeParcelReader.readHeaderEnd(parcel);
        // Each local keeps its default (0, false or null) when its id is absent from the parcel,
        // so an older writer that omits later fields still yields a request.
        int version = 0;
        ProductInfo connectionInfo = null;
        IBinder callbacks = null;
        IBinder listener = null;
        IBinder gms = null;
        IBinder account = null;
        String accountName = null;
        boolean forceRefresh = false;
        String scopes = null;
        IBinder options = null;
        int requestId = 0;
        int requestType = 0;
        String packageName = null;
        AppConfig policy = null;
        IBinder session = null;
        String sessionId = null;
        ParcelableFlags callerInfo = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readPlainInt(parcel);
            // Dispatches on the id that unsignedShort takes from the header; ids 1 to 17 mirror
            // the order writeToParcel uses.
            switch (SafeParcelReader.unsignedShort(header)) {
            case 1: version = SafeParcelReader.readIntChecked(parcel, header); break;
            case 2: connectionInfo = SafeParcelReader.readParcelable(parcel, header, ProductInfo.CREATOR); break;
            case 3: callbacks = SafeParcelReader.readStrongBinder(parcel, header); break;
            case 4: listener = SafeParcelReader.readStrongBinder(parcel, header); break;
            case 5: gms = SafeParcelReader.readStrongBinder(parcel, header); break;
            case 6: account = SafeParcelReader.readStrongBinder(parcel, header); break;
            case 7: accountName = SafeParcelReader.readString(parcel, header); break;
            case 8: forceRefresh = SafeParcelReader.readBoolean(parcel, header); break;
            case 9: scopes = SafeParcelReader.readString(parcel, header); break;
            case 10: options = SafeParcelReader.readStrongBinder(parcel, header); break;
            case 11: requestId = SafeParcelReader.readIntChecked(parcel, header); break;
            case 12: requestType = SafeParcelReader.readIntChecked(parcel, header); break;
            case 13: packageName = SafeParcelReader.readString(parcel, header); break;
            case 14: policy = SafeParcelReader.readParcelable(parcel, header, AppConfig.CREATOR); break;
            case 15: session = SafeParcelReader.readStrongBinder(parcel, header); break;
            case 16: sessionId = SafeParcelReader.readString(parcel, header); break;
            case 17: callerInfo = SafeParcelReader.readParcelable(parcel, header, ParcelableFlags.CREATOR); break;
            // Unknown ids are skipped rather than rejected, so fields added by a newer writer do
            // not break reading.
            default: SafeParcelReader.skipBlock(parcel, header); break;
            }
        }
        // A field reader that ran past the end leaves the position beyond it. That mismatch aborts
        // with ParcelParseException instead of returning a request built from misaligned data.
        if (parcel.dataPosition() != end) {
            throw new SafeParcelReader.ParcelParseException(String.valueOf(end), parcel);
        }
        return new ServiceRequest(version, connectionInfo, callbacks, listener, gms, account, accountName, forceRefresh,
                scopes, options, requestId, requestType, packageName, policy, session, sessionId, callerInfo);
    }

    @Override
    public ServiceRequest[] newArray(int size) {
        return new ServiceRequest[size];
    }
}
