package app.device.info

/**
 * A class to hold the information of a Star NIC in the application.
 */
data class StarNicInformation(
    var responseVersion: String? = null,
    var name: String? = null,
    var firmwareVersionMain: String? = null,
    var firmwareVersionBoot: String? = null,
    var pldRevision: String? = null,
    var ipVersion: Int? = null,
    var macAddress: String? = null,
    var ipAddress: String? = null,
    var ipAddressProtocol: String? = null,
    var subnetMask: String? = null,
    var gateway: String? = null,
    var configPrint: Boolean? = null,
    var configIPAddress: String? = null,
    var configSubnetMask: String? = null,
    var configGateway: String? = null,
    var dhcp: Boolean? = null,
    var rarp: Boolean? = null,
    var multiSession: Boolean? = null,
    var deviceManufacture: String? = null,
    var deviceCommandSet: String? = null,
    var deviceModel: String? = null,
    var deviceClass: String? = null,
    var hostName: String? = null,
    var usedPort: Int? = null,
    var usedIPAddress: String? = null,
    var deviceStatus: List<*>? = null,
    var nameDetail: String? = null,
    var productSerialNumber: String? = null
)
